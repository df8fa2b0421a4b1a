package app.bakery.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;

import intrinsics.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sync.SyncEngine;
import sync.SyncMode;
import sync.SyncState;
import databinding.ActivityMainBinding;
import lock.AppLockState;
import sync.state.LockedState;
import sync.state.UnlockedState;
import core.Unit;
import collections.CollectionsUtil;
import collections.MapUtilsKt;
import flow.FlowCollector;
import checkout.CheckoutController;
import checkout.PendingState;
import continuation.Continuation;
import suspending.CoroutineSingletons;
import app.entity.ProductEntity;
import app.entity.ShiftEntity;

/**
 * Flow collector whose reaction depends on {@code kind}: 0 fills the product name map of a
 * {@link ShopViewModel}, 1 toggles the shift dot, 2 reacts to the lock state, 3 feeds a
 * {@link SyncEngine}, any other value triggers a checkout commit.
 */
public final class StateCollector implements FlowCollector {
    /**
     * Selects the branch in emit; a value outside 0–3 runs the checkout branch.
     */
    public final int kind;
    public final Object target;

    public StateCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        int visible = 0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object target = this.target;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Iterable products = (List) obj;
                MutableLiveData names = ((ShopViewModel) target).quantities;
                // Non-collection iterables count as 10 when sizing the map.
                int capacity = MapUtilsKt.mapCapacity(CollectionsUtil.collectionSizeOrDefault(products, 10));
                // The map is never created with an initial capacity below 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                for (ProductEntity product : (Iterable<ProductEntity>) products) {
                    // If two products share an id, the later name replaces the earlier one, while
                    // the key keeps its first insertion position.
                    map.put(product.id, product.name);
                }
                names.k(map);
                return unit;
            }
            case 1: {
                ShiftEntity shift = (ShiftEntity) obj;
                View view = (View) ((ActivityMainBinding) target).navHomeShiftDot;
                Intrinsics.checkNotNullExpressionValue("navHomeShiftDot", view);
                // 8 is View.GONE and 0 is VISIBLE, so the dot shows only while a shift exists.
                view.setVisibility(shift == null ? 8 : visible);
                return unit;
            }
            case 2: {
                AppLockState lockState = (AppLockState) obj;
                if (lockState instanceof LockedState) {
                    ((MainActivity) target).onAppLocked();
                } else if (!Intrinsics.areEqual(lockState, UnlockedState.INSTANCE)) {
                    throw new com.google.android.gms.internal.measurement.d0_2(7);
                }
                return unit;
            }
            case 3: {
                SyncState syncState = (SyncState) obj;
                SyncEngine syncEngine = (SyncEngine) target;
                Intrinsics.checkNotNullParameter("<set-?>", syncState);
                // The state is stored before flushing so that flush sees the new value.
                syncEngine.state = syncState;
                if (syncEngine.pending) {
                    // The flag is cleared before flushing, so a later emission flushes again only
                    // if pending is set once more.
                    syncEngine.pending = false;
                    syncEngine.flush();
                }
                Object result = SyncEngine.runSync(syncEngine, syncState.payload.id, SyncMode.GENERAL, continuation);
                // The suspension marker is passed up so the coroutine resumes later; otherwise
                // emission completes with Unit.
                return result == suspended ? result : unit;
            }
            default: {
                CheckoutController checkoutController = (CheckoutController) target;
                // No commit is started while a pending state is current.
                if (!(checkoutController.stateHolder.current() instanceof PendingState)) {
                    Object result = CheckoutController.commit(checkoutController, true, continuation);
                    if (result == suspended) {
                        unit = result;
                    }
                }
                return unit;
            }
        }
    }
}

/*
 * Reacts to values emitted by a flow, with kind choosing both how obj is cast and what target is:
 * a ShopViewModel, an ActivityMainBinding or a MainActivity. Each handled branch finishes its work
 * synchronously and returns Unit, so emit never suspends.
 */
package app.bakery.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ActivityMainBinding;
import sync.state.SyncState;
import sync.state.LockedState;
import sync.state.UnlockedState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.entity.ProductEntity;
import app.entity.ShiftEntity;

/**
 * Flow collector whose reaction depends on {@code kind}: 0 fills the product name map of a
 * {@link ShopViewModel}, 1 toggles the shift dot, 2 reacts to the lock state. The library kinds 3
 * and up are parked in src/outside-build.
 */
public final class StateCollector implements FlowCollector {
    /**
     * Selects the branch in emit; a value outside 0–2 throws.
     */
    public final int kind;
    /**
     * Its type must match kind, because each branch casts it without a check; a mismatch throws
     * ClassCastException.
     */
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
                MutableLiveData names = ((ShopViewModel) target).productNames;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(products, 10));
                // mapCapacity sizes the map for the product count with headroom, and the result is
                // floored at 16. For 10 products it yields 14, so 16 is used.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                for (ProductEntity product : (Iterable<ProductEntity>) products) {
                    // A later product with the same id overwrites the earlier name, while the keys
                    // keep their first insertion order.
                    map.put(product.id, product.name);
                }
                names.setValue(map);
                return unit;
            }
            case 1: {
                ShiftEntity shift = (ShiftEntity) obj;
                View view = (View) ((ActivityMainBinding) target).navHomeShiftDot;
                Intrinsics.checkNotNullExpressionValue(view, "navHomeShiftDot");
                // visible is 0, which is View.VISIBLE, so the dot shows while a shift is open and
                // is removed from layout when there is none.
                view.setVisibility(shift == null ? View.GONE : visible);
                return unit;
            }
            case 2: {
                SyncState lockState = (SyncState) obj;
                // LockedState calls onAppLocked on the activity and UnlockedState does nothing.
                // Any other value, null included, reaches the NoWhenBranchMatchedException.
                if (lockState instanceof LockedState) {
                    ((MainActivity) target).onAppLocked();
                } else if (!Intrinsics.areEqual(lockState, UnlockedState.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            default:
                // Kinds 3 and up are library collectors, parked in src/outside-build.
                throw new IllegalArgumentException("StateCollector kind " + kind);
        }
    }
}

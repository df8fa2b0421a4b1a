/*
 * Callback for the home screen's observers, with its behaviour picked by kind. Kind 0 receives a
 * Boolean and navigates to the active-shift destination when it is true. Any other kind receives a
 * SyncGateStatus, records its state as a Crashlytics key, shows either the open-shift group or the
 * sync-gate group, and copies whether the gate is closed into retryController.registered. Both
 * branches return Unit.
 */
package app.gate;

import android.view.View;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.widget.LinearLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentHomeBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.home.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ConnectivityLifecycleObserver;

import sync.state.GateState;
import sync.state.SyncGateStatus;

import kotlin.Unit;

public final class HomeGateCallback implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeGateCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // A false value leaves the screen where it is.
                if (((Boolean) p0).booleanValue()) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_active_shift, null, null);
                }
                return unit;
            default:
                SyncGateStatus status = (SyncGateStatus) p0;
                GateState state = status.state;
                Intrinsics.checkNotNullParameter(state, "state");
                // A failure to set the key is swallowed, so the views still update.
                try {
                    FirebaseCrashlytics.getInstance().setCustomKey("sync_gate_state", state.name());
                } catch (Throwable th) {
                }
                GateState gateState = status.state;
                fragment.getClass();
                // Only GATED counts as gated; every other state shows the open-shift group.
                boolean gated = gateState == GateState.GATED;
                FragmentHomeBinding binding = fragment.binding;
                // The binding must still exist, so this path throws if it runs after the view is
                // gone.
                Intrinsics.checkNotNull(binding);
                LinearLayout openShiftGroup = (LinearLayout) binding.groupOpenShift;
                Intrinsics.checkNotNullExpressionValue(openShiftGroup, "groupOpenShift");
                // The two groups are always set opposite: GATED hides open-shift and shows
                // sync-gate, and any other state does the reverse.
                openShiftGroup.setVisibility(!gated ? View.VISIBLE : View.GONE);
                FragmentHomeBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                LinearLayout syncGateGroup = (LinearLayout) binding2.groupSyncGate;
                Intrinsics.checkNotNullExpressionValue(syncGateGroup, "groupSyncGate");
                syncGateGroup.setVisibility(!gated ? View.GONE : View.VISIBLE);
                ConnectivityLifecycleObserver connectivityLifecycleObserver = fragment.retryController;
                // registered follows gated on every update; an unassigned retryController throws
                // after the views have already changed.
                if (connectivityLifecycleObserver != null) {
                    connectivityLifecycleObserver.registered = gated;
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("retryController");
                throw null;
        }
    }
}

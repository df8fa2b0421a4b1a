// Moved out of the build, unchanged: cases of src/main/java/androidx/lifecycle/k1_2.java.
// - (Case 1, the sync gate callout's observer, compiles against ViewSyncGateCalloutBinding; case 3,
//   the preview summary, case 4, close step 2, case 5, the staff snackbar, and the default case,
//   the day's shifts, are back in the build.)
// - Cases 15 to 17 are library code (navigation handleDeepLink navOptions, Navigator.navigate
//   entry mapping, kotlinx HandlerContext cancel) that reaches only library-private members.
package androidx.lifecycle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ConnectivityLifecycleObserver;
import databinding.PinResetBinding;
import databinding.RetryStatusBinding;
import format.CurrencyFormat;
import app.summary.ShiftCardAdapter;
import app.report.RevenueSummaryUiState;
import sync.state.GateState;
import sync.state.SyncGateStatus;
import util.RevenueTextBinder;
import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep2Fragment;

public final class k1_2 implements ha.l_2 {
    public final Object invoke(Object obj) {
        t9.w_2 unit = t9.w_2.a;
        Object second = this.q;
        Object first = this.p;
        switch (this.o) {
            case 15:
                r1.v_2 destination = (r1.v_2) first;
                u1.f_2 backStack = ((r1.y_2) second).b;
                r1.c0_2 optionsBuilder = (r1.c0_2) obj;
                ia.k_2.e("$this$navOptions", optionsBuilder);
                r1.a0_2 animBuilder = optionsBuilder.a;
                // Both values are zeroed for every destination, before the pop decision below.
                animBuilder.f = 0;
                animBuilder.g = 0;
                if (destination instanceof r1.w_2) {
                    int destinationConstant = r1.v_2.t;
                    Iterator it2 = RevenueTextBinder.hierarchy(destination).iterator();
                    // Pop up to the start destination only when the current destination's parent is not in this hierarchy.
                    while (it2.hasNext()) {
                        r1.v_2 ancestor = (r1.v_2) it2.next();
                        r1.v_2 current = backStack.f();
                        if (ia.k_2.a(ancestor, current != null ? current.q : null)) {
                            return unit;
                        }
                    }
                    int graphConstant = r1.w_2.v;
                    // Reached only when no ancestor matches the current destination's parent.
                    optionsBuilder.d = c8.b_2.O(backStack.g()).p.a;
                    optionsBuilder.e = true;
                }
                return unit;
            case 16:
                r1.m0_2 navigator = (r1.m0_2) first;
                r1.b0_2 navOptions = (r1.b0_2) second;
                r1.g_2 backStackEntry = (r1.g_2) obj;
                ia.k_2.e("backStackEntry", backStackEntry);
                r1.g_2 navigatedEntry = null;
                u1.c_2 argsHolder = backStackEntry.v;
                r1.v_2 entryDestination = backStackEntry.p;
                if (entryDestination == null) {
                    entryDestination = null;
                }
                if (entryDestination != null) {
                    r1.v_2 target = navigator.c(entryDestination, argsHolder.b(), navOptions);
                    // If the navigator returns no target, no entry is produced and null is
                    // returned.
                    if (target != null) {
                        // The same destination reuses the existing entry. A different one gets a
                        // new entry built from the target's arguments.
                        navigatedEntry = target.equals(entryDestination) ? backStackEntry : navigator.b().b(target, target.a(argsHolder.b()));
                    }
                }
                return navigatedEntry;
            case 17:
                ta.d_2 handlerContext = (ta.d_2) first;
                d2.f0_2 block = (d2.f0_2) second;
                Throwable cause = (Throwable) obj;
                // The posted block is removed however the job ended; the cause is not used.
                handlerContext.q.removeCallbacks(block);
                return unit;
        }
    }
}

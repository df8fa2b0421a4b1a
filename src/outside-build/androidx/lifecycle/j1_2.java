// Moved out of the build, unchanged: cases of src/main/java/androidx/lifecycle/j1_2.java's switch.
// - Case 0 (lifecycle's switchMap source swap, on MediatorLiveData internals) and case 3
//   (navigation's FragmentNavigator view-lifecycle observer, on navigator and fragment internals)
//   are library code that reaches only library-private members.
package androidx.lifecycle;

import android.widget.TextView;

import app.bakery.ui.ShiftHeaderInfo;
import databinding.ProductManagementBinding;
import databinding.ShiftDetailBinding;
import databinding.ShiftSummaryBinding;
import format.CurrencyFormat;
import app.summary.CalendarDayAdapter;
import app.summary.CalendarMonthUiState;
import app.summary.CashTransactionAdapter;
import app.summary.ShiftDetailUiState;
import app.report.RevenueAdapter;
import util.RevenueTextBinder;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Dispatches on a kind to one of two handlers, each returning the unit value. Kind 0 passes the
 * delivered value through a function to get a new source. Only when that source differs from the
 * one held in the shared reference does it detach the old source from the mediator and attach the
 * new one with a forwarding setter. Kind 3 reacts to a delivered owner by adding an observer for
 * the entry to the fragment's view lifecycle.
 */
public final class j1_2 {
    public final Object invoke(Object obj) {
        switch (this.o) {
            case 0:
                ha.l_2 sourceFunction = (ha.l_2) first;
                ia.s_2 sourceRef = (ia.s_2) second;
                m0_2 mediator = (m0_2) third;
                n0_2 newSource = (n0_2) sourceFunction.invoke(obj);
                Object previousSource = sourceRef.o;
                // The check is by identity: delivering the same source again keeps its existing
                // registration rather than removing and re-adding it.
                if (previousSource != newSource) {
                    if (previousSource != null) {
                        // A previous source's entry is looked up through the mediator and detached
                        // only if one comes back, so a source that was never attached is skipped.
                        l0_2 removed = (l0_2) mediator.l.b((n0_2) previousSource);
                        if (removed != null) {
                            removed.o.j(removed);
                        }
                    }
                    // The reference is updated before attaching, so a null result clears it and
                    // leaves the mediator with no new source.
                    sourceRef.o = newSource;
                    if (newSource != null) {
                        ab.c_2 valueSetter = new ab.c_2(1, mediator);
                        mediator.l(newSource, new l1_2(valueSetter));
                    }
                }
                return unit;
            case 3:
                t1.g_2 navigator = (t1.g_2) first;
                j1.r_2 fragment = (j1.r_2) second;
                r1.g_2 entry = (r1.g_2) third;
                b0_2 owner = (b0_2) obj;
                ArrayList pendingOps = navigator.g;
                boolean alreadyPending = false;
                // An empty pending list skips the scan, and the first match ends it.
                if (!pendingOps.isEmpty()) {
                    Iterator it = pendingOps.iterator();
                    while (it.hasNext()) {
                        if (ia.k_2.a(((t9.i) it.next()).o, fragment.M)) {
                            alreadyPending = true;
                            break;
                        }
                    }
                }
                // Observe the entry from the fragment's view lifecycle unless an operation for it is still pending.
                if (owner != null && !alreadyPending) {
                    j1.t0_2 viewLifecycleOwner = fragment.o();
                    viewLifecycleOwner.g();
                    d0_2 registry = viewLifecycleOwner.s;
                    // The observer is added only once the view lifecycle has reached at least
                    // CREATED; in an earlier state nothing is added.
                    if (registry.d.compareTo(v_2.CREATED) >= 0) {
                        registry.a((a0_2) navigator.i.invoke(entry));
                    }
                }
                return unit;
        }
    }
}

package androidx.lifecycle;

import android.widget.TextView;

import app.bakery.ui.ShiftHeaderInfo;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentActiveShiftBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * One function object whose behaviour is chosen by kind. The three captured values mean different
 * things in each case.
 */
public final class j1_2 implements ha.l_2 {
    public final int o;
    public final Object p;
    public final Object q;
    public final Object r;

    public j1_2(Object first, Object second, Object third, int kind) {
        this.o = kind;
        this.p = first;
        this.q = second;
        this.r = third;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        kotlin.Unit unit = t9.w_2.a;
        Object third = this.r;
        Object second = this.q;
        Object first = this.p;
        switch (this.o) {
            case 1:
                ActiveShiftFragment activeShiftFragment = (ActiveShiftFragment) first;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) second;
                DateTimeFormatter dateTimeFormatter2 = (DateTimeFormatter) third;
                ShiftHeaderInfo shiftHeaderInfo = (ShiftHeaderInfo) obj;
                // A null header leaves the views as they are.
                if (shiftHeaderInfo != null) {
                    // One instant from the epoch-millis openedAt, formatted twice with the two
                    // captured formatters.
                    Instant ofEpochMilli = Instant.ofEpochMilli(shiftHeaderInfo.openedAt);
                    FragmentActiveShiftBinding shiftSummaryBinding = activeShiftFragment.binding;
                    ia.k_2.b(shiftSummaryBinding);
                    shiftSummaryBinding.timeView.setText(dateTimeFormatter.format(ofEpochMilli));
                    FragmentActiveShiftBinding shiftSummaryBinding2 = activeShiftFragment.binding;
                    ia.k_2.b(shiftSummaryBinding2);
                    shiftSummaryBinding2.openedAtView.setText(activeShiftFragment.getString(R.string.header_opened_format, dateTimeFormatter2.format(ofEpochMilli)));
                    FragmentActiveShiftBinding shiftSummaryBinding3 = activeShiftFragment.binding;
                    ia.k_2.b(shiftSummaryBinding3);
                    shiftSummaryBinding3.shiftNumberView.setText(activeShiftFragment.getString(R.string.shift_number_label, Integer.valueOf(shiftHeaderInfo.shiftNumber)));
                }
                return unit;
            case 2:
                String sql = (String) first;
                String status = (String) second;
                List list = (List) third;
                n2.a_2 connection = (n2.a_2) obj;
                ia.k_2.e("_connection", connection);
                // Placeholder 1 is always "processed" and 2 is the status. IDs fill 3 onward, so
                // ids [7, 9] need exactly four placeholders, with the IDs at 3 and 4.
                n2.c_2 prepare = connection.Y(sql);
                try {
                    prepare.E(1, "processed");
                    prepare.E(2, status);
                    int index = 3;
                    for (Object id : list) {
                        int nextIndex = index + 1;
                        // Each ID must be a Number; anything else fails the cast.
                        prepare.g(index, ((Number) id).longValue());
                        index = nextIndex;
                    }
                    prepare.N();
                    prepare.close();
                    return unit;
                } catch (Throwable error) {
                    // The statement is closed on both paths, and the failure is rethrown to the
                    // caller.
                    prepare.close();
                    throw error;
                }
            default:
                // The other screens' kinds are parked in src/outside-build until they compile.
                throw new IllegalArgumentException("j1_2 kind " + this.o);
        }
    }
}

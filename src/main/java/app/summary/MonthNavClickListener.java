/*
 * Click handler for the shift history screen, with behaviour chosen by a type code. Type 0 closes
 * the navigation drawer. Type 1 moves the calendar view model back one month, and any other type
 * moves it forward one month. Each month change then reloads.
 */
package app.summary;

import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.time.YearMonth;

public final class MonthNavClickListener implements View.OnClickListener {
    public final int type;
    public final ShiftHistoryFragment fragment;

    public MonthNavClickListener(ShiftHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                androidx.fragment.app.FragmentActivity host = this.fragment.requireActivity();
                // If the host activity is not a MainActivity, the click does nothing.
                MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
                if (mainActivity != null) {
                    mainActivity.closeDrawer();
                }
                break;
            }
            case 1: {
                CalendarViewModel viewModel = this.fragment.getViewModel();
                // YearMonth arithmetic rolls over years, so going back from January gives December
                // of the previous year.
                YearMonth previousMonth = viewModel.month.minusMonths(1L);
                Intrinsics.checkNotNullExpressionValue(previousMonth, "minusMonths(...)");
                // The month is assigned before loadMonth, because loadMonth reads the field when
                // it is called.
                viewModel.month = previousMonth;
                viewModel.loadMonth();
                break;
            }
            default: {
                CalendarViewModel viewModel = this.fragment.getViewModel();
                YearMonth nextMonth = viewModel.month.plusMonths(1L);
                Intrinsics.checkNotNullExpressionValue(nextMonth, "plusMonths(...)");
                viewModel.month = nextMonth;
                viewModel.loadMonth();
                break;
            }
        }
    }
}

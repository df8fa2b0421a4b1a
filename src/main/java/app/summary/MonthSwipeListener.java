/*
 * Turns a horizontal fling on the shift history screen into month navigation on the calendar view
 * model. A fling to the right goes to the previous month and a fling to the left goes to the next
 * month. Flings that are too slow or too vertical are not consumed, so other handlers can still
 * act on them.
 */
package app.summary;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.time.YearMonth;

public final class MonthSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public final ShiftHistoryFragment fragment;

    public MonthSwipeListener(ShiftHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Only a fast, mostly horizontal fling changes the month.
        if (Math.abs(velocityX) <= Math.abs(velocityY) || Math.abs(velocityX) <= 300.0f) {
            return false;
        }
        // For example, a velocityX of 500 means a rightward fling and the previous month. A
        // velocityX of -500 with a velocityY of 200 passes the checks above and reaches the
        // next-month branch below. A velocityX of 250 was already rejected.
        if (velocityX > 0.0f) {
            CalendarViewModel viewModel = this.fragment.getViewModel();
            YearMonth previousMonth = viewModel.month.minusMonths(1L);
            Intrinsics.checkNotNullExpressionValue(previousMonth, "minusMonths(...)");
            viewModel.month = previousMonth;
            viewModel.loadMonth();
            return true;
        }
        CalendarViewModel nextViewModel = this.fragment.getViewModel();
        YearMonth nextMonth = nextViewModel.month.plusMonths(1L);
        Intrinsics.checkNotNullExpressionValue(nextMonth, "plusMonths(...)");
        nextViewModel.month = nextMonth;
        nextViewModel.loadMonth();
        return true;
    }
}

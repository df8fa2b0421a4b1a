package app.bakery.ui;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every which value does the same thing: it refreshes the fragment's shift.
 */
public final class ShiftRefreshAction implements Function0 {

    public final int which;

    public final ActiveShiftFragment fragment;

    public ShiftRefreshAction(ActiveShiftFragment activeShiftFragment, int i) {
        this.which = i;
        this.fragment = activeShiftFragment;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final ActiveShiftFragment activeShiftFragment = this.fragment;
        switch (this.which) {
            case 0:
                activeShiftFragment.refreshShift();
                return unit;
            default:
                activeShiftFragment.refreshShift();
                return unit;
        }
    }
}

/*
 * Asks the active shift fragment to refresh its shift each time it is invoked and returns Unit;
 * both which values make the same call.
 */
package app.bakery.ui;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShiftRefreshAction implements Function0 {

    public final int which;

    public final ActiveShiftFragment fragment;

    public ShiftRefreshAction(ActiveShiftFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final ActiveShiftFragment fragment = this.fragment;
        switch (this.which) {
            case 0:
                fragment.refreshShift();
                return unit;
            default:
                fragment.refreshShift();
                return unit;
        }
    }
}

package app.bakery.ui;

import kotlin.jvm.functions.Function0;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

/**
 * Runs once the PIN in front of the shift edit is set (mode 0) or verified (mode 1): both open the
 * edit dialog of the open shift.
 */
public final class ShiftPinCallback implements Function0 {
    public final ActiveShiftFragment fragment;
    public final int mode;

    public ShiftPinCallback(ActiveShiftFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        fragment.showEditDialog();
        return kotlin.Unit.INSTANCE;
    }
}

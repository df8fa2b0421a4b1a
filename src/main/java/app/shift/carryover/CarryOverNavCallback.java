/*
 * Zero-argument navigation action for the carry-over fragment, chosen by mode.
 * CarryOverClickListener builds one of each mode and hands both to the save coroutine.
 */
package app.shift.carryover;

import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CarryOverNavCallback implements Function0 {
    public final int mode;
    public final CarryOverFragment fragment;

    public CarryOverNavCallback(CarryOverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 opens the active shift, any other mode pops back to home
        switch (this.mode) {
            case 0:
                // Moves through the action id defined for the carry-over to active shift
                // transition.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_carry_over_to_active_shift, null, null);
                break;
            default:
                // false keeps nav_home itself on the stack and drops only the screens above it.
                NavHostFragment.findNavController(this.fragment).popBackStack(R.id.nav_home, false);
                break;
        }
        return Unit.INSTANCE;
    }
}

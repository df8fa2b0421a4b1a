package app.shift.carryover;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;

import ha.a_2;

import ra.b_2;

import t9.w_2;

import u1.f_2;

/**
 * No-argument callback handed to the save coroutine. The mode value picks the destination.
 */
public final class CarryOverNavCallback implements a_2 {
    public final int mode;
    public final CarryOverFragment fragment;

    public CarryOverNavCallback(CarryOverFragment carryOverFragment, int i) {
        this.mode = i;
        this.fragment = carryOverFragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 opens the active shift, any other mode pops back to home
        switch (this.mode) {
            case 0:
                b_2.j(this.fragment).c(R.id.action_carry_over_to_active_shift, null, null);
                break;
            default:
                f_2 navigator = b_2.j(this.fragment).b;
                // The follow-up call on the navigator runs only when popping back to nav_home
                // reports success.
                if (navigator.l(R.id.nav_home, false, false)) {
                    navigator.b();
                }
                break;
        }
        return w_2.a;
    }
}

package androidx.lifecycle;

import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.R;

import androidx.fragment.app.Fragment;

import ha.a_2;
import t9.w_2;

/**
 * Merged no-argument callbacks run when a screen's save has finished; kind picks the role. Kind 10
 * moves from close step 1 (leftovers saved) to step 2, kind 11 from close step 3 (shift closed) to
 * the shift summary.
 */
public final class h_2 implements a_2 {
    public final int kind;
    public final Object owner;

    public h_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                NavHostFragment.findNavController((Fragment) this.owner).navigate(R.id.action_close_step1_to_step2);
                return w_2.a;
            case 11:
                NavHostFragment.findNavController((Fragment) this.owner).navigate(R.id.action_close_step3_to_shift_summary);
                return w_2.a;
            default:
                throw new UnsupportedOperationException("h_2 kind " + this.kind);
        }
    }
}

package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import activation.viewmodel.ActivationViewModelFactory;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.coroutines.ProductEditDialog;
import app.staff.ui.StaffDialogFragment;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import kotlin.Unit;

/**
 * The screens' follow-up actions and factory producers, chosen by kind. Kinds 3 and 13 close the
 * product dialog and the staff dialog once their save has gone through; 10 moves from close step 1
 * (leftovers saved) to step 2 and 11 from close step 3 (shift closed) to the shift summary; 12
 * takes the open-shift screen back to home; 22 gives the activation screen's view-model factory.
 */
public final class h_2 implements Function0 {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                NavHostFragment.findNavController((Fragment) this.target).navigate(R.id.action_close_step1_to_step2);
                return Unit.INSTANCE;
            case 11:
                NavHostFragment.findNavController((Fragment) this.target).navigate(R.id.action_close_step3_to_shift_summary);
                return Unit.INSTANCE;
            case 3:
                ((ProductEditDialog) this.target).R(false, false);
                return Unit.INSTANCE;
            case 12:
                NavController navController = NavHostFragment.findNavController((OpenShiftFragment) this.target);
                navController.popBackStack(R.id.nav_home, false);
                return Unit.INSTANCE;
            case 13:
                ((StaffDialogFragment) this.target).R(false, false);
                return Unit.INSTANCE;
            case 22:
                return new ActivationViewModelFactory((ActivationFragment) this.target);
            default:
                throw new IllegalStateException("h_2 kind " + this.kind);
        }
    }
}

package androidx.lifecycle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screens' follow-up actions, chosen by kind. Kind 12 takes the open-shift screen back to
 * home.
 */
public final class h_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                NavController navController = NavHostFragment.findNavController((OpenShiftFragment) this.target);
                navController.popBackStack(R.id.nav_home, false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("h_2 kind " + this.kind);
        }
    }
}

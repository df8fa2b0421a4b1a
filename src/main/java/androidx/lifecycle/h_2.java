package androidx.lifecycle;

import activation.viewmodel.ActivationViewModelFactory;

import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationFragment;


/**
 * Function0 lambdas of several screens; kind picks the role: 22 the activation screen's view-model
 * factory.
 */
public final class h_2 implements ha.a_2 {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return new ActivationViewModelFactory((ActivationFragment) this.target);
            default:
                throw new IllegalStateException("h_2 kind " + this.kind);
        }
    }
}

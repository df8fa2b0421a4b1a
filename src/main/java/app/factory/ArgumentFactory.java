package app.factory;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a screen's viewModels(): an even kind gives the fragment itself, the odd
 * kind after it gives what its producer gives, as the view-model store owner.
 */
public final class ArgumentFactory implements ha.a_2 {
    public final int kind;
    public final Object target;

    public ArgumentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return this.target;
            case 19:
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            default:
                throw new IllegalStateException("ArgumentFactory kind " + this.kind);
        }
    }
}

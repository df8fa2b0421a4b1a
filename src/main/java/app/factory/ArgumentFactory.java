package app.factory;

import kotlin.jvm.functions.Function0;

/**
 * The fragments' view-model owner producers, chosen by kind: 14 gives the fragment itself, 15
 * gives what the wrapped producer gives.
 */
public final class ArgumentFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ArgumentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return this.target;
            case 15:
                return ((Function0) this.target).invoke();
            default:
                throw new IllegalStateException("ArgumentFactory kind " + this.kind);
        }
    }
}

package app.factory;

import kotlin.jvm.functions.Function0;

/**
 * The fragments' view-model owner producers, chosen by kind: 14 and 18 give the fragment itself, 15
 * and 19 give what the wrapped producer gives.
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
            case 18:
                return this.target;
            case 15:
            case 19:
                return ((Function0) this.target).invoke();
            default:
                throw new IllegalStateException("ArgumentFactory kind " + this.kind);
        }
    }
}

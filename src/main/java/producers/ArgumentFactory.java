package producers;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's viewModels(): one kind hands back the captured fragment as
 * the view-model store owner, the next calls the captured producer once for the lazy owner.
 */
public final class ArgumentFactory implements Function0 {
    public final int kind;
    public final Object captured;

    public ArgumentFactory(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Close steps 1 to 3: the fragment itself owns its view models.
            case 6:
            case 8:
            case 10:
                return this.captured;
            case 7:
            case 9:
            case 11:
                return ((Function0) this.captured).invoke();
            default:
                throw new UnsupportedOperationException("ArgumentFactory kind " + this.kind);
        }
    }
}

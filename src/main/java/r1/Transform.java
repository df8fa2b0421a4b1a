package r1;

import kotlin.jvm.functions.Function1;

/**
 * Value mappings, chosen by kind. 14 maps the open shift (or null) to whether a shift is open.
 */
public final class Transform implements Function1<Object, Object> {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 14:
                return Boolean.valueOf(value != null);
            default:
                throw new IllegalStateException("Transform kind " + this.kind);
        }
    }
}

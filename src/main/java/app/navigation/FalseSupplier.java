/*
 * Supplies Boolean.FALSE when invoked. The two shared instances differ only in their type value,
 * and both branches of invoke return FALSE for every type.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {

    public static final FalseSupplier FALSE_PRIMARY = new FalseSupplier(0);
    public static final FalseSupplier FALSE_SECONDARY = new FalseSupplier(1);
    public final int type;

    public FalseSupplier(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }
}

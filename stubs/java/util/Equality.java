// Stand-in under the decompile's alias name for com.google.android.gms.common.internal.Objects;
// hands on to it.
package util;

import com.google.android.gms.common.internal.Objects;

public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}

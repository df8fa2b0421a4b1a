// Stand-in under the decompile's alias name for kotlin.jvm.internal.Intrinsics; hands on to it.
// Most callers pass the parameter or expression name first, a few the value first: the name is
// never null, so whichever argument is null is the value that fails the check.
package ia;

public final class Intrinsics {
    private Intrinsics() {}

    public static void e(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void checkNotNullParameter(Object first, Object second) {
        if (first == null) kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, String.valueOf(second));
        if (second == null) kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, String.valueOf(first));
    }

    public static void checkNotNullExpressionValue(Object first, Object second) {
        if (first == null) kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(null, String.valueOf(second));
        if (second == null) kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(null, String.valueOf(first));
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void k(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

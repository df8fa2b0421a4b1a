// Stand-in under the decompile's alias name for kotlin.ResultKt and kotlin.LazyKt: b() is
// createFailure(), c() lazy(mode, initializer), d() throwOnFailure(); each hands on to it.
package t9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Lazy c(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

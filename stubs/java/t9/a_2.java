// Stand-in under the decompile's alias name for kotlin.ResultKt and kotlin.LazyKt; hands on to them.
package t9;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    public static f_2 c(LazyThreadSafetyMode mode, Function0 initializer) {
        return new f_2(LazyKt.lazy(mode, initializer));
    }

    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

// Stand-in under the decompile's alias name for kotlin.ResultKt; hands on to it.
package t9;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {}

    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

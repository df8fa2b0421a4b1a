/*
 * Pairs the j_2 in a with the given context passed through J with xa.o_2.a.s, stored in b; a null
 * context is rejected.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class k0_2 {
    public final j_2 a;
    public final x9.g_2 b;

    public k0_2(j_2 lifecycle, x9.g_2 coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        this.a = lifecycle;
        za.e_2 defaultDispatcher = sa.f0_2.a;
        this.b = coroutineContext.J(xa.o_2.a.s);
    }
}

// Stand-in under the decompile's alias name for kotlin.jvm.internal.Lambda, the base of compiled
// Kotlin lambdas; hands on to it.
package ia;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda {
    public l_2(int arity) {
        super(arity);
    }
}

// Stand-in under the decompile's alias name for kotlin.jvm.internal.Lambda.
package ia;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda {
    protected l_2(int arity) {
        super(arity);
    }
}

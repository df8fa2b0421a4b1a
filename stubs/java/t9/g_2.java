// Stand-in under the decompile's alias name for kotlin.LazyThreadSafetyMode; hands on to it.
package t9;

import kotlin.LazyThreadSafetyMode;

public final class g_2 {
    private g_2() {}

    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}

// Stand-in under the decompile's alias name for kotlin.jvm.internal.Reflection; hands on to it.
package ia;

import kotlin.jvm.internal.Reflection;

public final class t_2 {
    private t_2() {}

    /** getOrCreateKotlinClass */
    public static f_2 a(Class javaClass) {
        return new f_2(Reflection.getOrCreateKotlinClass(javaClass));
    }
}

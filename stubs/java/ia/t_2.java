// Stand-in under the decompile's alias name for kotlin.jvm.internal.Reflection; hands on to it.
package ia;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class t_2 {
    private t_2() {}

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

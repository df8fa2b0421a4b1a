// Stand-in under the decompile's alias name for kotlin.jvm.internal.Reflection, giving the KClass
// under its alias ia.f_2; hands on to it.
package ia;

public final class Reflection {
    private Reflection() {}

    public static f_2 a(Class javaClass) {
        return new f_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}

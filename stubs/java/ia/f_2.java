// Stand-in under the decompile's alias name for kotlin.reflect.KClass; hands on to it.
package ia;

import kotlin.reflect.KClass;

public final class f_2 {
    public final KClass kotlinClass;

    public f_2(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    /** qualifiedName */
    public final String a() {
        return kotlinClass.getQualifiedName();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof f_2 && kotlinClass.equals(((f_2) other).kotlinClass);
    }

    @Override
    public final int hashCode() {
        return kotlinClass.hashCode();
    }
}

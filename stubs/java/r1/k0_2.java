// Stand-in under the decompile's alias name for kotlin.collections' listOf(element); hands on to it.
package r1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k0_2 {
    private k0_2() {}

    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }
}

// Stand-in under the decompile's alias name for kotlin.collections.CollectionsKt; hands on to it.
package u9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    /** lastIndex */
    public static int B(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow */
    public static void G() {
        CollectionsKt.throwIndexOverflow();
    }
}

// Stand-in under the decompile's alias name for kotlin.text.StringsKt's toIntOrNull; hands on to it.
package pa;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {}

    public static Integer W(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

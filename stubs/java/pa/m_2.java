// Stand-in under the decompile's alias name for kotlin.text.StringsKt; hands on to it. o0 is
// indexOf with its default-argument mask, w0 split with a limit, k0 firstOrNull.
package pa;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static Character k0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static int o0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List w0(CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}

// Stand-in under the decompile's alias name for kotlin.text.StringsKt; hands on to it.
package pa;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    /** take(n) */
    public static String A0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean g0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** first() */
    public static char j0(CharSequence text) {
        return StringsKt.first(text);
    }

    /** firstOrNull() */
    public static Character k0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** indexOf(other, startIndex, ignoreCase) with the defaults the mask marks (2 startIndex, 4 ignoreCase). */
    public static int o0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(delimiters) with ignoreCase and limit left to their defaults (false, 0). */
    public static List<String> w0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

// Stand-in under the decompile's alias name for kotlin.text.StringsKt; hands on to it.
package pa;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean g0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static Character k0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

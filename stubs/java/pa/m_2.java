// Stand-in under the decompile's alias name for kotlin.text.StringsKt; hands on to it.
package pa;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

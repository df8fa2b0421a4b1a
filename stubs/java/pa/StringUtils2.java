// Stand-in under the decompile's alias name for kotlin.text.StringsKt's replace (case-sensitive);
// hands on to it.
package pa;

import kotlin.text.StringsKt;

public final class StringUtils2 {
    private StringUtils2() {}

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}

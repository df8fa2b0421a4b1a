// Stand-in under the decompile's alias name for kotlin.text.StringsKt; hands on to it. take() has
// the count first, as its callers pass it.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}

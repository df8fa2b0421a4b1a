// Stand-in under the decompile's alias name for kotlin.text.StringsKt's toBigDecimalOrNull; hands on to it.
package pa;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {}

    public static BigDecimal U(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}

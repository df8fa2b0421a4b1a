package app.format;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * The amounts on the screens and the printed report: the currency symbol, a space and two
 * decimals in the default locale, as the rows format them ("€ 12.50").
 */
public final class CurrencyFormat {
    private CurrencyFormat() {}

    public static String format(BigDecimal amount, String symbol) {
        return symbol + " " + String.format("%.2f", Arrays.copyOf(new Object[]{amount}, 1));
    }

    /** The magnitude only; the caller chooses the sign. */
    public static String formatAbs(BigDecimal amount, String symbol) {
        return format(amount.abs(), symbol);
    }

    /** A minus before the symbol for a negative difference and no sign otherwise ("-€ 3.00"). */
    public static String formatDifference(BigDecimal amount, String symbol) {
        return (amount.compareTo(BigDecimal.ZERO) < 0 ? "-" : "") + formatAbs(amount, symbol);
    }

    /** Net cash always signed, with the minus sign U+2212 as on the transaction rows ("−€ 3.00"). */
    public static String formatNet(BigDecimal amount, String symbol) {
        return (amount.compareTo(BigDecimal.ZERO) < 0 ? "\u2212" : "+") + formatAbs(amount, symbol);
    }
}

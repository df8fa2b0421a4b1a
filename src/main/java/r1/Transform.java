package r1;

import app.receipt.TransactionRowUi;
import app.util.CompatUtils;
import ha.l_2;

/**
 * Merged mapping functions; kind picks the role. Kind 12 renders one cash transaction of the
 * printed shift report as a table row, the amount coloured by its sign.
 */
public final class Transform implements l_2 {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 12: {
                TransactionRowUi row = (TransactionRowUi) obj;
                return "<tr><td>" + CompatUtils.escapeHtml(row.description) + "</td><td class=\"amount "
                        + (row.isPositive ? "positive" : "negative") + "\">" + CompatUtils.escapeHtml(row.amount) + "</td></tr>";
            }
            default:
                throw new UnsupportedOperationException("Transform kind " + this.kind);
        }
    }
}

package r1;

import app.receipt.TransactionRowUi;
import app.util.CompatUtils;

import kotlin.jvm.functions.Function1;

/**
 * Value mappings, chosen by kind. 12 renders a cash transaction of the printed shift report as a
 * table row, its amount coloured by sign; 14 maps the open shift (or null) to whether a shift is
 * open.
 */
public final class Transform implements Function1<Object, Object> {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 12: {
                TransactionRowUi row = (TransactionRowUi) value;
                return "<tr><td>" + CompatUtils.escapeHtml(row.description) + "</td><td class=\"amount "
                        + (row.isPositive ? "positive" : "negative") + "\">" + CompatUtils.escapeHtml(row.amount) + "</td></tr>";
            }
            case 14:
                return Boolean.valueOf(value != null);
            default:
                throw new IllegalStateException("Transform kind " + this.kind);
        }
    }
}

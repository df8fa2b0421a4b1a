/*
 * Reports each edit of a quantity field to its adapter's callback as a product id and an integer,
 * serving two adapters picked by kind. Kind 0 expects a CloseAdapter and a LeftoverInputItem and
 * calls the adapter's ShiftLambda. Any other kind expects a CarryOverAdapter and a CarryOverItem
 * and calls its callbacks. Only afterTextChanged does any work.
 */
package app.report;

import android.text.Editable;
import android.text.TextWatcher;

import app.shift.carryover.CarryOverAdapter;
import app.shift.carryover.CarryOverItem;
import c2.h0_2;
import kotlin.text.StringsKt;

public final class QuantityTextWatcher implements TextWatcher {
    public final int kind;
    public final h0_2 adapter;
    public final Object item;

    /**
     * kind must match the adapter and item types passed, because afterTextChanged casts both
     * without checking and throws ClassCastException otherwise.
     */
    public QuantityTextWatcher(h0_2 listAdapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = listAdapter;
        this.item = item;
    }

    private final void beforeTextChangedLeftover(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedCarryOver(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedLeftover(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedCarryOver(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Runs after every change, including text set by QuantityStepClickListener.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // Text that is empty or does not parse as an int is reported as 0, so clearing the
                // field sends quantity 0 rather than skipping the update.
                int quantity = 0;
                if (editable != null) {
                    String obj = editable.toString();
                    String str = obj != null ? obj : null;
                    if (str != null) {
                        Integer parse = StringsKt.toIntOrNull(str);
                        if (parse != null) {
                            quantity = parse.intValue();
                        }
                    }
                }
                ((ShiftLambda) ((CloseAdapter) this.adapter).callback).invoke(((LeftoverInputItem) this.item).productId, quantity);
                return;
            default:
                int quantity2 = 0;
                if (editable != null) {
                    String obj2 = editable.toString();
                    String str2 = obj2 != null ? obj2 : null;
                    if (str2 != null) {
                        Integer parse2 = StringsKt.toIntOrNull(str2);
                        if (parse2 != null) {
                            quantity2 = parse2.intValue();
                        }
                    }
                }
                ((CarryOverAdapter) this.adapter).callbacks.invoke(((CarryOverItem) this.item).productId, quantity2);
                return;
        }
    }

    /**
     * Both kinds ignore the before and during notifications; only the final text is used.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}

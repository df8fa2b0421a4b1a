/*
 * Minus and plus buttons for a carry-over row's quantity field, chosen by mode. Each click parses
 * the field's current text as an int, taking missing or unparsable text as 0, writes back the
 * stepped value and moves the cursor to the end. Only the field's text changes, and setText
 * notifies any TextWatcher attached to the field.
 */
package app.shift.carryover;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

public final class StepperClickListener implements View.OnClickListener {
    public final int mode;
    public final CarryOverViewHolder holder;

    public StepperClickListener(CarryOverViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int quantity = 0;
        // Mode 0 decrements the quantity (never below zero), any other mode increments it
        switch (this.mode) {
            case 0:
                EditText etQuantity = this.holder.binding.etQuantity;
                Editable editable = etQuantity.getText();
                String currentText = editable != null ? editable.toString() : null;
                // toIntOrNull also gives null for numbers outside the int range, which are then
                // taken as 0.
                Integer parsed = currentText != null ? StringsKt.toIntOrNull(currentText) : null;
                if (parsed != null) {
                    quantity = parsed.intValue();
                }
                // At 0 or below nothing is written: "3" becomes "2", but empty text or "-2" stays
                // as it is.
                if (quantity > 0) {
                    etQuantity.setText(String.valueOf(quantity - 1));
                    Editable newText = etQuantity.getText();
                    etQuantity.setSelection(newText != null ? newText.length() : 0);
                    break;
                }
                break;
            default:
                EditText etQuantity2 = this.holder.binding.etQuantity;
                Editable editable2 = etQuantity2.getText();
                String currentText2 = editable2 != null ? editable2.toString() : null;
                Integer parsed2 = currentText2 != null ? StringsKt.toIntOrNull(currentText2) : null;
                if (parsed2 != null) {
                    quantity = parsed2.intValue();
                }
                // For example, "7" becomes "8", and text that is not a number, such as empty text,
                // becomes "1".
                etQuantity2.setText(String.valueOf(quantity + 1));
                Editable newText2 = etQuantity2.getText();
                etQuantity2.setSelection(newText2 != null ? newText2.length() : 0);
                break;
        }
    }
}

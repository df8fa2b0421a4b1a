package app.shift.carryover;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import pa.t_2;

/**
 * Click handler shared by the quantity stepper buttons. The mode value picks the direction.
 */
public final class StepperClickListener implements View.OnClickListener {
    public final int mode;
    public final CarryOverViewHolder holder;

    public StepperClickListener(CarryOverViewHolder carryOverViewHolder, int i) {
        this.mode = i;
        this.holder = carryOverViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        // Mode 0 decrements the quantity (never below zero), any other mode increments it
        switch (this.mode) {
            case 0:
                EditText etQuantity = (EditText) this.holder.binding.etQuantity;
                Editable current = etQuantity.getText();
                String string = current != null ? current.toString() : null;
                // A field whose text gives a null result here counts as 0. Decrement then leaves
                // it unchanged, and increment writes "1".
                Integer numParseOrNull = string != null ? t_2.W(string) : null;
                if (numParseOrNull != null) {
                    i = numParseOrNull.intValue();
                }
                if (i > 0) {
                    etQuantity.setText(String.valueOf(i - 1));
                    Editable text = etQuantity.getText();
                    // Rewriting the text resets the cursor, so it is moved to the end. For
                    // example, "10" becomes "9" with the cursor at 1.
                    etQuantity.setSelection(text != null ? text.length() : 0);
                    break;
                }
                break;
            default:
                EditText etQuantity2 = (EditText) this.holder.binding.etQuantity;
                Editable current2 = etQuantity2.getText();
                String string2 = current2 != null ? current2.toString() : null;
                Integer numParseOrNull2 = string2 != null ? t_2.W(string2) : null;
                if (numParseOrNull2 != null) {
                    i = numParseOrNull2.intValue();
                }
                etQuantity2.setText(String.valueOf(i + 1));
                Editable text2 = etQuantity2.getText();
                etQuantity2.setSelection(text2 != null ? text2.length() : 0);
                break;
        }
    }
}

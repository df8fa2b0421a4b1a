package app.report;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemLeftoverInputBinding;
import pa.t_2;

public final class QuantityStepClickListener implements View.OnClickListener {
    public final int kind;
    public final LeftoverInputViewHolder holder;

    public QuantityStepClickListener(LeftoverInputViewHolder leftoverInputViewHolder, int i) {
        this.kind = i;
        this.holder = leftoverInputViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // CloseAdapter wires kind 0 to the decrement button and kind 1 to the increment button.
        switch (this.kind) {
            case 0:
                ItemLeftoverInputBinding headerBinding = this.holder.binding;
                EditText editText = (EditText) headerBinding.quantityInput;
                EditText editText2 = (EditText) headerBinding.quantityInput;
                Editable text = editText.getText();
                // Empty or unparseable text counts as 0, so decrement leaves that text unchanged
                // and increment turns it into "1".
                int parseInt = 0;
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        Integer parsed = t_2.W(obj);
                        if (parsed != null) {
                            parseInt = parsed.intValue();
                        }
                    }
                }
                // The quantity never goes below zero
                if (parseInt > 0) {
                    int i = parseInt - 1;
                    // setText fires the quantity watcher attached in CloseAdapter, which reports
                    // the new value; for example, "3" becomes "2".
                    editText2.setText(String.valueOf(i));
                    CharSequence text2 = editText2.getText();
                    // Puts the cursor after the new digits.
                    editText2.setSelection(text2 != null ? text2.length() : 0);
                    break;
                }
                break;
            default:
                ItemLeftoverInputBinding headerBinding2 = this.holder.binding;
                EditText editText3 = (EditText) headerBinding2.quantityInput;
                EditText editText4 = (EditText) headerBinding2.quantityInput;
                Editable text3 = editText3.getText();
                int parseInt2 = 0;
                if (text3 != null) {
                    String obj2 = text3.toString();
                    if (obj2 != null) {
                        Integer parsed2 = t_2.W(obj2);
                        if (parsed2 != null) {
                            parseInt2 = parsed2.intValue();
                        }
                    }
                }
                // There is no upper bound, so Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
                int i2 = parseInt2 + 1;
                editText4.setText(String.valueOf(i2));
                CharSequence text4 = editText4.getText();
                editText4.setSelection(text4 != null ? text4.length() : 0);
                break;
        }
    }
}

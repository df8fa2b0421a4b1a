/*
 * Stepper click handler for a leftover-quantity row: kind 0 lowers the number in the row's
 * EditText by one and any other kind raises it by one. It only rewrites the text. The
 * QuantityTextWatcher attached by CloseAdapter sees that change and reports the new quantity, so
 * the item itself is not touched here.
 */
package app.report;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemLeftoverInputBinding;
import kotlin.text.StringsKt;

public final class QuantityStepClickListener implements View.OnClickListener {
    public final int kind;
    public final LeftoverInputViewHolder holder;

    public QuantityStepClickListener(LeftoverInputViewHolder leftoverInputViewHolder, int kind) {
        this.kind = kind;
        this.holder = leftoverInputViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemLeftoverInputBinding leftoverInputBinding = this.holder.binding;
                EditText quantityInput = leftoverInputBinding.quantityInput;
                Editable text = quantityInput.getText();
                // Empty or non-numeric text counts as 0, so decrementing "abc" does nothing and
                // incrementing it turns it into "1".
                int current = 0;
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        Integer parsed = StringsKt.toIntOrNull(obj);
                        if (parsed != null) {
                            current = parsed.intValue();
                        }
                    }
                }
                // The quantity never goes below zero
                if (current > 0) {
                    // A negative typed value such as "-3" is left alone by decrement, while
                    // increment would give "-2".
                    int decremented = current - 1;
                    quantityInput.setText(String.valueOf(decremented));
                    CharSequence newText = quantityInput.getText();
                    // The cursor is moved to the end after each change, so incrementing "9" leaves
                    // the cursor after the 0 of "10".
                    quantityInput.setSelection(newText != null ? newText.length() : 0);
                    break;
                }
                break;
            default:
                ItemLeftoverInputBinding leftoverInputBinding2 = this.holder.binding;
                EditText quantityInput2 = leftoverInputBinding2.quantityInput;
                Editable text2 = quantityInput2.getText();
                int current2 = 0;
                if (text2 != null) {
                    String obj2 = text2.toString();
                    if (obj2 != null) {
                        Integer parsed2 = StringsKt.toIntOrNull(obj2);
                        if (parsed2 != null) {
                            current2 = parsed2.intValue();
                        }
                    }
                }
                int incremented = current2 + 1;
                quantityInput2.setText(String.valueOf(incremented));
                CharSequence newText2 = quantityInput2.getText();
                quantityInput2.setSelection(newText2 != null ? newText2.length() : 0);
                break;
        }
    }
}

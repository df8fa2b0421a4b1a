/*
 * Restyles the add-transaction dialog's inputs on focus change by reading the dialog's view
 * binding at each focus event. One listener class serves both fields, and it works only while the
 * dialog holds a binding.
 */
package app.bakery.ui;

import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogAddTransactionBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps an input's background between focused and normal drawables; kind 0 styles the amount
 * container, and any other kind styles the description EditText.
 */
public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final int kind;
    public final AddTransactionDialog dialog;

    public FocusBackgroundListener(AddTransactionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddTransactionDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                DialogAddTransactionBinding amountBinding = dialog.binding;
                // checkNotNull throws when binding is null, so a focus event that arrives without
                // a binding ends in an exception rather than being skipped.
                Intrinsics.checkNotNull(amountBinding);
                amountBinding.amountContainer.setBackgroundResource(hasFocus ? R.drawable.bg_input_quantity_focused : R.drawable.bg_input_quantity);
                return;
            default:
                DialogAddTransactionBinding descriptionBinding = dialog.binding;
                Intrinsics.checkNotNull(descriptionBinding);
                descriptionBinding.etDescription.setBackgroundResource(hasFocus ? R.drawable.bg_input_quantity_focused : R.drawable.bg_input_quantity);
                return;
        }
    }
}

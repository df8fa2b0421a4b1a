package app.bakery.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogAddTransactionBinding;
import intrinsics.Intrinsics;

/**
 * Swaps an input's background between focused and normal drawables; kind 0 styles the amount
 * container, and any other kind styles the description EditText.
 */
public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final int kind;
    public final AddTransactionDialog dialog;

    public FocusBackgroundListener(AddTransactionDialog addTransactionDialog, int i4) {
        this.kind = i4;
        this.dialog = addTransactionDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z4) {
        AddTransactionDialog addTransactionDialog = this.dialog;
        switch (this.kind) {
            case 0:
                DialogAddTransactionBinding weVar = addTransactionDialog.binding;
                // The dialog binding must still be set when focus changes, or this check throws.
                Intrinsics.checkNotNull(weVar);
                ((LinearLayout) weVar.amountContainer).setBackgroundResource(z4 ? R.drawable.bg_input_quantity_focused : R.drawable.bg_input_quantity);
                return;
            default:
                DialogAddTransactionBinding weVar2 = addTransactionDialog.binding;
                Intrinsics.checkNotNull(weVar2);
                ((EditText) weVar2.etDescription).setBackgroundResource(z4 ? R.drawable.bg_input_quantity_focused : R.drawable.bg_input_quantity);
                return;
        }
    }
}

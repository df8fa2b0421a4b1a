package app.bakery.ui;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import header.HeaderBinding;

/**
 * Any editor action adds the quantity, but only while the action button is enabled. It always
 * returns true, consuming the action even when nothing is added.
 */
public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    public final ShiftEditFragment fragment;
    public final String productName;

    public SubmitEditorActionListener(ShiftEditFragment fragment, String productName) {
        this.fragment = fragment;
        this.productName = productName;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ShiftEditFragment fragment = this.fragment;
        HeaderBinding binding = fragment.binding;
        if (((Button) binding.actionButton).isEnabled()) {
            fragment.addQuantity(productName);
        }
        return true;
    }
}

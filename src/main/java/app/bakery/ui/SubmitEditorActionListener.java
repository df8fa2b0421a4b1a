/*
 * Lets the keyboard's editor action in the log bake dialog add the quantity for productId. It acts
 * only when the Add button is enabled, so it follows the same gate as tapping that button.
 */
package app.bakery.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogLogBakeBinding;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    public final LogBakeDialogFragment fragment;
    public final String productId;

    public SubmitEditorActionListener(LogBakeDialogFragment fragment, String productId) {
        this.fragment = fragment;
        this.productId = productId;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogBakeDialogFragment fragment = this.fragment;
        DialogLogBakeBinding binding = fragment.binding;
        if (binding.btnAdd.isEnabled()) {
            fragment.addQuantity(productId);
        }
        // Returning true consumes every editor action, whatever its actionId, so the keyboard's
        // default handling never runs.
        return true;
    }
}

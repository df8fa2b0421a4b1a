package app.bakery.ui;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogLogBakeBinding;

/**
 * Any editor action adds the quantity, but only while the action button is enabled. It always
 * returns true, consuming the action even when nothing is added.
 */
public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    public final LogBakeDialogFragment fragment;
    public final String productName;

    public SubmitEditorActionListener(LogBakeDialogFragment fragment, String productName) {
        this.fragment = fragment;
        this.productName = productName;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogBakeDialogFragment fragment = this.fragment;
        DialogLogBakeBinding binding = fragment.binding;
        if (((Button) binding.btnAdd).isEnabled()) {
            fragment.addQuantity(productName);
        }
        return true;
    }
}

package app.common;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.bakery.ui.LogBakeDialogFragment;

/**
 * A posted action, by kind. Kind 11 opens the keyboard on the log-bake dialog's quantity field once
 * it is attached; nothing happens when the dialog's view is already gone.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                LogBakeDialogFragment dialog = (LogBakeDialogFragment) target;
                if (dialog.binding == null) {
                    return;
                }
                EditText quantity = dialog.binding.etQuantity;
                InputMethodManager imm = quantity.getContext().getSystemService(InputMethodManager.class);
                if (imm != null) {
                    imm.showSoftInput(quantity, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("DeferredAction kind " + kind);
        }
    }
}

/*
 * Click listener that, whatever its variant, calls R(false, false) on the given ProductEditDialog;
 * the variant only picks between two identical branches.
 */
package app.coroutines;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;
    /**
     * Held for the listener's lifetime, so the dialog stays reachable while a view keeps this
     * listener.
     */
    public final ProductEditDialog dialog;

    public DialogDismissListener(ProductEditDialog productEditDialog, int variant) {
        this.variant = variant;
        this.dialog = productEditDialog;
    }

    @Override
    public final void onClick(View view) {
        // both variants dismiss the dialog
        switch (this.variant) {
            case 0:
                this.dialog.R(false, false);
                return;
            default:
                this.dialog.R(false, false);
                return;
        }
    }
}

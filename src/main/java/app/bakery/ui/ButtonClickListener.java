/*
 * Routes a click on one of the add-transaction dialog's buttons back to the dialog, with the
 * constructor's kind deciding whether the click sets the cash direction, dismisses or submits.
 */
package app.bakery.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each button is wired with its own listener object carrying its kind.
     */
    public final int kind;
    public final AddTransactionDialog dialog;

    public ButtonClickListener(AddTransactionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 select cash in or out, 2 and 3 both dismiss, and any other
        // kind submits.
        switch (this.kind) {
            case 0:
                this.dialog.setCashIn(true);
                return;
            case 1:
                this.dialog.setCashIn(false);
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.submitTransaction();
                return;
        }
    }
}

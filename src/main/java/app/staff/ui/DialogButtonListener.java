/*
 * Routes a click on a dialog button to the StaffDialogFragment that owns it. Both the close button
 * (kind 0) and the cancel button (kind 1) end in the same `R(false, false)` call.
 */
package app.staff.ui;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final StaffDialogFragment dialog;

    public DialogButtonListener(StaffDialogFragment staffDialogFragment, int kind) {
        this.kind = kind;
        this.dialog = staffDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.R(false, false);
                break;
            default:
                this.dialog.R(false, false);
                break;
        }
    }
}

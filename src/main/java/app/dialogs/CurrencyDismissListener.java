/*
 * Click listener that calls R(false, false) on the CurrencyEditDialog it holds; the type 0 branch
 * and the default branch do the same thing, so the type passed in makes no difference.
 */
package app.dialogs;

import android.view.View;

public final class CurrencyDismissListener implements View.OnClickListener {
    public final int type;
    public final CurrencyEditDialog dialog;

    public CurrencyDismissListener(CurrencyEditDialog currencyEditDialog, int type) {
        this.type = type;
        this.dialog = currencyEditDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.R(false, false);
                break;
            default:
                this.dialog.R(false, false);
                break;
        }
    }
}

/*
 * Submits the transaction dialog on any keyboard editor action, whatever the action id or key
 * event, and reports the action as handled.
 */
package app.bakery.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final AddTransactionDialog dialog;

    public EditorActionHandler(AddTransactionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        this.dialog.submitTransaction();
        return true;
    }
}

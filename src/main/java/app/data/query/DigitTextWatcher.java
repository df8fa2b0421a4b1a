/*
 * Watches one field of the PIN-reset code dialog. When an edit leaves exactly one character, it
 * moves focus to the next field in digitFields. After every edit, deletions included, it asks the
 * dialog to refresh its verify button.
 */
package app.data.query;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

/* Moves focus to the next digit once one is typed and refreshes the verify button. */
public final class DigitTextWatcher implements TextWatcher {

    public final int index;

    public final PinResetEnterCodeDialog dialog;

    public DigitTextWatcher(int index, PinResetEnterCodeDialog pinResetEnterCodeDialog) {
        this.index = index;
        this.dialog = pinResetEnterCodeDialog;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        PinResetEnterCodeDialog pinResetEnterCodeDialog = this.dialog;
        // Only a one-character result moves focus; clearing the field to length 0 does not.
        if (editable != null && editable.length() == 1) {
            List<EditText> list = pinResetEnterCodeDialog.digitFields;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("digitFields");
                throw null;
            }
            // index is compared with the value u9.k_2.B returns for the list, and focus moves on
            // only while index is smaller.
            int lastIndex = u9.k_2.B(list);
            int current = this.index;
            if (current < lastIndex) {
                List<EditText> list2 = pinResetEnterCodeDialog.digitFields;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("digitFields");
                    throw null;
                }
                list2.get(current + 1).requestFocus();
            }
        }
        // Runs on every edit whether or not focus moved, so the button state follows each change
        // to the fields.
        pinResetEnterCodeDialog.updateVerifyButtonState();
    }

    /**
     * The two remaining callbacks are required by TextWatcher and do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

/*
 * Handles backspace for one field of the PIN-reset code dialog. On key-down in an empty field at a
 * position above 0, it focuses the previous field in the dialog's digitFields list and consumes
 * the event.
 */
package app.data.query;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/* Moves focus to the previous digit when backspace is pressed on an empty field. */
public final class DigitBackspaceListener implements View.OnKeyListener {

    public final EditText editText;

    /**
     * Position of this field in digitFields. At 0 there is no previous field, so the key falls
     * through.
     */
    public final int index;

    public final PinResetEnterCodeDialog dialog;

    public DigitBackspaceListener(EditText editText, int index, PinResetEnterCodeDialog pinResetEnterCodeDialog) {
        this.editText = editText;
        this.index = index;
        this.dialog = pinResetEnterCodeDialog;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // 67 is KeyEvent.KEYCODE_DEL and 0 is ACTION_DOWN, so only the press moves focus, not the
        // release.
        if (keyCode == 67 && keyEvent.getAction() == 0) {
            Editable text = this.editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() == 0) {
                int current = this.index;
                if (current > 0) {
                    List<EditText> list = this.dialog.digitFields;
                    if (list == null) {
                        // digitFields must be initialised before any key arrives, or this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("digitFields");
                        throw null;
                    }
                    list.get(current - 1).requestFocus();
                    return true;
                }
            }
        }
        // Returning false leaves the key to the field's default handling, which deletes a
        // character when the field is not empty.
        return false;
    }
}

package a7;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;

/**
 * Merged runnables posted to views; kind picks the role. Kind 13 puts the cursor in close step 3's
 * counted-cash field and opens the keyboard once the field is laid out.
 */
public final class RunnableFunction implements Runnable {
    public final int kind;
    public final Object owner;

    public RunnableFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                CloseStep3Fragment fragment = (CloseStep3Fragment) this.owner;
                // The view may be gone by the time the post runs.
                if (fragment.binding == null) {
                    return;
                }
                EditText input = (EditText) fragment.binding.cashInput;
                input.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (keyboard != null) {
                    keyboard.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("RunnableFunction kind " + this.kind);
        }
    }
}

/*
 * Text watcher that joins a TextInputLayout q to its EditText p. After each edit it calls q.w,
 * then q.p and q.x when the layout's z and H flags are set. It also tracks p's line count, so that
 * when lines are removed p's minimum height is set back to q.I0. beforeTextChanged and
 * onTextChanged do nothing.
 */
package d7;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Refreshes the layout on text changes and restores the edit text's minimum height when the
 * line count drops.
 */
public final class a0_2 implements TextWatcher {
    public final TextInputLayout q;
    public final EditText p;

    /**
     * Line count seen after the previous edit, first taken at construction.
     */
    public int o;

    public a0_2(TextInputLayout layout, EditText editText) {
        this.q = layout;
        this.p = editText;

        o = editText.getLineCount();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Do nothing.
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    @Override
    public final void afterTextChanged(Editable s) {
        q.w(!this.q.P0, false);
        if (this.q.z) {
            this.q.p(s);
        }

        if (this.q.H) {
            this.q.x(s);
        }

        int lines = p.getLineCount();
        if (lines != o) {
            // Only shrinking resets the minimum height. Going from 3 lines to 2 sets it to I0 if
            // it differs, while going from 2 to 3 only records the new count.
            if (lines < o) {
                final int minHeight = p.getMinimumHeight();
                final int layoutMinHeight = q.I0;
                if (minHeight != layoutMinHeight) {
                    p.setMinimumHeight(layoutMinHeight);
                }
            }
            o = lines;
        }
    }
}

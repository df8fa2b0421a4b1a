/*
 * Wraps the root of the PIN reset success dialog and its one done control, typed as a TextView,
 * for callers that build it from views they found themselves.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_pin_reset_success: doneButton is btn_done.
 */
public final class DialogPinResetSuccessBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView doneButton;

    public DialogPinResetSuccessBinding(LinearLayout root, TextView btnDone) {
        this.root = root;
        this.doneButton = btnDone;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

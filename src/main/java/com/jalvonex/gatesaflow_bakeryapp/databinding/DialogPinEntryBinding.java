package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_pin_entry.
 */
public final class DialogPinEntryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnCancel;
    public final ImageButton btnClose;
    public final Button btnConfirm;
    public final TextView btnForgotPin;
    public final EditText etPin;
    public final EditText etPinConfirm;
    public final TextView labelPinConfirm;
    public final TextView textPinError;
    public final TextView textPinSubtitle;
    public final TextView tvDialogTitle;

    public DialogPinEntryBinding(LinearLayout rootView, Button btnCancel, ImageButton btnClose, Button btnConfirm,
                                 TextView btnForgotPin, EditText etPin, EditText etPinConfirm, TextView labelPinConfirm,
                                 TextView textPinError, TextView textPinSubtitle, TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnForgotPin = btnForgotPin;
        this.etPin = etPin;
        this.etPinConfirm = etPinConfirm;
        this.labelPinConfirm = labelPinConfirm;
        this.textPinError = textPinError;
        this.textPinSubtitle = textPinSubtitle;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

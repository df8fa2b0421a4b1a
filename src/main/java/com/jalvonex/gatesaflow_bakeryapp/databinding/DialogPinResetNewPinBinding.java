/*
 * Holds the views of the new-PIN dialog as public final fields: two PIN inputs, an error line and
 * set, cancel and close controls. There is no inflate or bind method, so the caller finds each
 * view and passes it to the constructor. getRoot hands back the same root it was given.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_pin_reset_new_pin.
 */
public final class DialogPinResetNewPinBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final ImageButton btnClose;
    public final Button btnSetPin;
    public final EditText etPin;
    public final EditText etPinConfirm;
    public final TextView textPinError;

    /**
     * Stores each argument as given, with no null check, so a null passed here only shows up when
     * a caller uses that field.
     */
    public DialogPinResetNewPinBinding(LinearLayout root, Button btnCancel, ImageButton btnClose, Button btnSetPin,
                                       EditText etPin, EditText etPinConfirm, TextView textPinError) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSetPin = btnSetPin;
        this.etPin = etPin;
        this.etPinConfirm = etPinConfirm;
        this.textPinError = textPinError;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

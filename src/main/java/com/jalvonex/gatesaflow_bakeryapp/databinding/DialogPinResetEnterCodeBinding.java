/*
 * Holds the PIN-reset code dialog's views in mutable public fields with no constructor or lookup,
 * so every field stays null until the dialog assigns it.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_pin_reset_enter_code; the dialog fills it view by view.
 */
public final class DialogPinResetEnterCodeBinding implements ViewBinding {
    public LinearLayout root;
    public ImageButton btnClose;
    public TextView btnResend;
    public TextView btnVerify;
    public EditText etD1;
    public EditText etD2;
    public EditText etD3;
    public EditText etD4;
    public EditText etD5;
    public EditText etD6;
    public TextView textError;
    public TextView tvSubtitle;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

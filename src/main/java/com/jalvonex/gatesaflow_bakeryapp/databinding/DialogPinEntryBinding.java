package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_pin_entry. The PIN dialog reads the views under the letters it
 * was compiled with: a btn_close, b et_pin, c the root, d btn_forgot_pin, e label_pin_confirm,
 * f text_pin_error, g text_pin_subtitle, h btn_cancel, i btn_confirm, j tv_dialog_title,
 * k et_pin_confirm.
 */
public final class DialogPinEntryBinding implements ViewBinding {
    public final ImageButton a;
    public final EditText b;
    public final LinearLayout c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final Button h;
    public final Button i;
    public final TextView j;
    public final EditText k;

    public DialogPinEntryBinding(LinearLayout root, Button btnCancel, ImageButton btnClose, Button btnConfirm,
                                 TextView btnForgotPin, EditText etPin, EditText etPinConfirm,
                                 TextView labelPinConfirm, TextView textPinError, TextView textPinSubtitle,
                                 TextView tvDialogTitle) {
        this.c = root;
        this.h = btnCancel;
        this.a = btnClose;
        this.i = btnConfirm;
        this.d = btnForgotPin;
        this.b = etPin;
        this.k = etPinConfirm;
        this.e = labelPinConfirm;
        this.f = textPinError;
        this.g = textPinSubtitle;
        this.j = tvDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return c;
    }
}

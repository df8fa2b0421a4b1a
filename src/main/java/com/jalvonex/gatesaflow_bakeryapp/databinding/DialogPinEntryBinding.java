package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_pin_entry.
 */
public final class DialogPinEntryBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final ImageButton btnClose;
    public final Button btnConfirm;
    public final TextView btnForgotPin;
    public final EditText pinInput;
    public final EditText pinConfirmInput;
    public final TextView labelPinConfirm;
    public final TextView pinError;
    public final TextView textPinSubtitle;
    public final TextView tvDialogTitle;

    public DialogPinEntryBinding(LinearLayout root, Button btnCancel, ImageButton btnClose, Button btnConfirm, TextView btnForgotPin, EditText pinInput, EditText pinConfirmInput, TextView labelPinConfirm, TextView pinError, TextView textPinSubtitle, TextView tvDialogTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnForgotPin = btnForgotPin;
        this.pinInput = pinInput;
        this.pinConfirmInput = pinConfirmInput;
        this.labelPinConfirm = labelPinConfirm;
        this.pinError = pinError;
        this.textPinSubtitle = textPinSubtitle;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPinEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPinEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_pin_entry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPinEntryBinding bind(View view) {
        return new DialogPinEntryBinding((LinearLayout) view, view.findViewById(R.id.btn_cancel), view.findViewById(R.id.btn_close), view.findViewById(R.id.btn_confirm), view.findViewById(R.id.btn_forgot_pin), view.findViewById(R.id.et_pin), view.findViewById(R.id.et_pin_confirm), view.findViewById(R.id.label_pin_confirm), view.findViewById(R.id.text_pin_error), view.findViewById(R.id.text_pin_subtitle), view.findViewById(R.id.tv_dialog_title));
    }
}

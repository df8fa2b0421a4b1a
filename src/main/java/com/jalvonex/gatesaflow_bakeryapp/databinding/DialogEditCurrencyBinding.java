package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_edit_currency, read under the letters the dialog was compiled
 * with: a root, b btn_cancel, c btn_close, d btn_save, e et_currency_symbol, f text_currency_error.
 */
public final class DialogEditCurrencyBinding implements ViewBinding {
    public final LinearLayout a;
    public final Button b;
    public final ImageButton c;
    public final Button d;
    public final EditText e;
    public final TextView f;

    public DialogEditCurrencyBinding(LinearLayout root, Button btnCancel, ImageButton btnClose, Button btnSave,
                                     EditText etCurrencySymbol, TextView textCurrencyError) {
        this.a = root;
        this.b = btnCancel;
        this.c = btnClose;
        this.d = btnSave;
        this.e = etCurrencySymbol;
        this.f = textCurrencyError;
    }

    @Override
    public LinearLayout getRoot() {
        return a;
    }
}

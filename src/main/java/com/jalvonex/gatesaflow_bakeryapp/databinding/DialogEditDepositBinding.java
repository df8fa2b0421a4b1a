package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_edit_deposit, read under the letters the dialog was compiled
 * with: o root, p btn_cancel, q text_deposit_error, r btn_close, s btn_save, t et_deposit,
 * u tv_currency_prefix.
 */
public final class DialogEditDepositBinding implements ViewBinding {
    public final LinearLayout o;
    public final Button p;
    public final TextView q;
    public final ImageButton r;
    public final Button s;
    public final EditText t;
    public final TextView u;

    public DialogEditDepositBinding(LinearLayout root, Button btnCancel, ImageButton btnClose, Button btnSave,
                                    EditText etDeposit, TextView textDepositError, TextView tvCurrencyPrefix) {
        this.o = root;
        this.p = btnCancel;
        this.r = btnClose;
        this.s = btnSave;
        this.t = etDeposit;
        this.q = textDepositError;
        this.u = tvCurrencyPrefix;
    }

    @Override
    public LinearLayout getRoot() {
        return o;
    }
}

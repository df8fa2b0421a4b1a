/*
 * Holds the views of the product dialog: name and price inputs, a currency prefix beside the
 * price, a title, an error line and save, cancel and close controls. Only a constructor is
 * provided, so the caller looks each view up and passes it in. Every field is final and keeps the
 * view it was given.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_product.
 */
public final class DialogProductBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final ImageButton btnClose;
    public final Button btnSave;
    public final EditText etProductName;
    public final EditText etProductPrice;
    public final TextView textProductError;
    public final TextView tvCurrencyPrefix;
    public final TextView tvDialogTitle;

    /**
     * Arguments are positional and share types in runs: two EditTexts for name and price, then
     * three TextViews for error, prefix and title. Swapping two neighbours of the same type
     * compiles but binds the wrong view.
     */
    public DialogProductBinding(LinearLayout root, Button btnCancel, ImageButton btnClose, Button btnSave,
                                EditText etProductName, EditText etProductPrice, TextView textProductError,
                                TextView tvCurrencyPrefix, TextView tvDialogTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.etProductName = etProductName;
        this.etProductPrice = etProductPrice;
        this.textProductError = textProductError;
        this.tvCurrencyPrefix = tvCurrencyPrefix;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

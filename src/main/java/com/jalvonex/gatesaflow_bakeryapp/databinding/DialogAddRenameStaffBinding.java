/*
 * Holds the add-or-rename-staff dialog's views as final public fields; the constructor stores the
 * seven views it is handed, and getRoot returns the LinearLayout root.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_add_rename_staff.
 */
public final class DialogAddRenameStaffBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final ImageButton btnClose;
    public final Button btnSave;
    public final EditText etStaffName;
    public final TextView textStaffError;
    public final TextView tvDialogTitle;

    /**
     * No lookup or null check happens here, so the caller must find every view itself, and
     * whatever it passes, null included, is what the dialog later reads.
     */
    public DialogAddRenameStaffBinding(LinearLayout root, Button btnCancel, ImageButton btnClose, Button btnSave,
                                       EditText etStaffName, TextView textStaffError, TextView tvDialogTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.etStaffName = etStaffName;
        this.textStaffError = textStaffError;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

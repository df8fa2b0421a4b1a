package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_edit_shift.
 */
public final class DialogEditShiftBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnClose;
    public final AutoCompleteTextView staffDropdown;
    public final TextView currencyLabelOpening;
    public final EditText editOpeningDeposit;
    public final TextView currencyLabelActual;
    public final EditText editActualCash;
    public final EditText editDate;
    public final EditText editTime;
    public final TextView textError;
    public final Button btnCancel;
    public final Button btnSave;

    public DialogEditShiftBinding(LinearLayout root, ImageButton btnClose, AutoCompleteTextView staffDropdown, TextView currencyLabelOpening, EditText editOpeningDeposit, TextView currencyLabelActual, EditText editActualCash, EditText editDate, EditText editTime, TextView textError, Button btnCancel, Button btnSave) {
        this.root = root;
        this.btnClose = btnClose;
        this.staffDropdown = staffDropdown;
        this.currencyLabelOpening = currencyLabelOpening;
        this.editOpeningDeposit = editOpeningDeposit;
        this.currencyLabelActual = currencyLabelActual;
        this.editActualCash = editActualCash;
        this.editDate = editDate;
        this.editTime = editTime;
        this.textError = textError;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogEditShiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEditShiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_edit_shift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogEditShiftBinding bind(View view) {
        return new DialogEditShiftBinding((LinearLayout) view, view.findViewById(R.id.btn_close), view.findViewById(R.id.staff_dropdown), view.findViewById(R.id.currency_label_opening), view.findViewById(R.id.edit_opening_deposit), view.findViewById(R.id.currency_label_actual), view.findViewById(R.id.edit_actual_cash), view.findViewById(R.id.edit_date), view.findViewById(R.id.edit_time), view.findViewById(R.id.text_error), view.findViewById(R.id.btn_cancel), view.findViewById(R.id.btn_save));
    }
}

/*
 * Binds the shift edit dialog layout. inflate inflates dialog_edit_shift, optionally adds it to a
 * parent, and passes the root to bind. bind looks up eleven children and throws on the first one
 * absent, then stores them with the LinearLayout root as final fields. Several field names differ
 * from their layout ids, so the id each field comes from is set only in bind.
 */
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
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_edit_shift: the shift edit dialog (the open shift's staff, deposit and opening time; the second amount is the counted cash of a closed shift).
 */
public final class DialogEditShiftBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnClose;
    public final AutoCompleteTextView dropdown;
    public final TextView currencyView;
    public final EditText amountInput;
    public final TextView secondAmountLabel;
    public final EditText secondAmountInput;
    public final EditText dateInput;
    public final EditText timeInput;
    public final TextView errorText;
    public final Button btnCancel;
    public final Button btnSave;

    public DialogEditShiftBinding(LinearLayout root, ImageButton btnClose, AutoCompleteTextView dropdown, TextView currencyView, EditText amountInput, TextView secondAmountLabel, EditText secondAmountInput, EditText dateInput, EditText timeInput, TextView errorText, Button btnCancel, Button btnSave) {
        this.root = root;
        this.btnClose = btnClose;
        this.dropdown = dropdown;
        this.currencyView = currencyView;
        this.amountInput = amountInput;
        this.secondAmountLabel = secondAmountLabel;
        this.secondAmountInput = secondAmountInput;
        this.dateInput = dateInput;
        this.timeInput = timeInput;
        this.errorText = errorText;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogEditShiftBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the dialog root gets no parent layout params and must be
        // attached by the caller.
        return inflate(inflater, null, false);
    }

    public static DialogEditShiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand afterwards, so bind always gets the dialog root;
        // attachToParent true needs a non-null parent, or addView throws.
        View view = inflater.inflate(R.layout.dialog_edit_shift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups follow constructor order; the first missing id throws, and the ones after it are
     * never searched.
     */
    public static DialogEditShiftBinding bind(View view) {
        ImageButton btnClose = ViewBindings.findChildViewById(view, R.id.btn_close);
        if (btnClose == null) {
            throw missing(view, R.id.btn_close);
        }
        // The AutoCompleteTextView field dropdown comes from et_staff and, below, amountInput from
        // et_deposit and errorText from tv_edit_error, so renaming a layout id means changing it
        // here, not the field name.
        AutoCompleteTextView dropdown = ViewBindings.findChildViewById(view, R.id.et_staff);
        if (dropdown == null) {
            throw missing(view, R.id.et_staff);
        }
        TextView currencyView = ViewBindings.findChildViewById(view, R.id.tv_currency);
        if (currencyView == null) {
            throw missing(view, R.id.tv_currency);
        }
        EditText amountInput = ViewBindings.findChildViewById(view, R.id.et_deposit);
        if (amountInput == null) {
            throw missing(view, R.id.et_deposit);
        }
        // Both second-amount views are required even when the dialog has no use for them; bind
        // leaves their visibility as the layout sets it.
        TextView secondAmountLabel = ViewBindings.findChildViewById(view, R.id.label_second_amount);
        if (secondAmountLabel == null) {
            throw missing(view, R.id.label_second_amount);
        }
        EditText secondAmountInput = ViewBindings.findChildViewById(view, R.id.et_second_amount);
        if (secondAmountInput == null) {
            throw missing(view, R.id.et_second_amount);
        }
        EditText dateInput = ViewBindings.findChildViewById(view, R.id.et_date);
        if (dateInput == null) {
            throw missing(view, R.id.et_date);
        }
        EditText timeInput = ViewBindings.findChildViewById(view, R.id.et_time);
        if (timeInput == null) {
            throw missing(view, R.id.et_time);
        }
        TextView errorText = ViewBindings.findChildViewById(view, R.id.tv_edit_error);
        if (errorText == null) {
            throw missing(view, R.id.tv_edit_error);
        }
        Button btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            throw missing(view, R.id.btn_cancel);
        }
        Button btnSave = ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave == null) {
            throw missing(view, R.id.btn_save);
        }
        // The root itself must be a LinearLayout, or this cast throws ClassCastException after
        // every child was found.
        return new DialogEditShiftBinding((LinearLayout) view, btnClose, dropdown, currencyView, amountInput, secondAmountLabel, secondAmountInput, dateInput, timeInput, errorText, btnCancel, btnSave);
    }

    /**
     * Returns the exception for the caller to throw; getResourceName turns the int id into its
     * full resource name for the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

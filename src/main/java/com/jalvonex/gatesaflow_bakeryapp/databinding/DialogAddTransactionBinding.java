/*
 * Binds the add-transaction dialog layout. inflate inflates dialog_add_transaction, optionally
 * adds it to a parent, and hands the view to bind. bind looks up nine children by id and fails
 * fast if any is absent. The resulting object exposes each child as a final field, with the
 * inflated LinearLayout as root.
 */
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
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_add_transaction: the add-transaction dialog.
 */
public final class DialogAddTransactionBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout amountContainer;
    public final Button btnAddTransaction;
    public final Button btnCancel;
    public final ImageButton btnClose;
    public final LinearLayout btnDirectionIn;
    public final LinearLayout btnDirectionOut;
    public final EditText etAmount;
    public final EditText etDescription;
    public final TextView tvEuroSymbol;

    public DialogAddTransactionBinding(LinearLayout root, LinearLayout amountContainer, Button btnAddTransaction, Button btnCancel, ImageButton btnClose, LinearLayout btnDirectionIn, LinearLayout btnDirectionOut, EditText etAmount, EditText etDescription, TextView tvEuroSymbol) {
        this.root = root;
        this.amountContainer = amountContainer;
        this.btnAddTransaction = btnAddTransaction;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnDirectionIn = btnDirectionIn;
        this.btnDirectionOut = btnDirectionOut;
        this.etAmount = etAmount;
        this.etDescription = etDescription;
        this.tvEuroSymbol = tvEuroSymbol;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogAddTransactionBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the root gets no layout params from a parent, and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    public static DialogAddTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and added by hand below, so bind receives the dialog
        // root rather than parent; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.dialog_add_transaction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogAddTransactionBinding bind(View view) {
        // Checks run in field order and the first missing id throws at once, so later views are
        // not searched.
        LinearLayout amountContainer = ViewBindings.findChildViewById(view, R.id.amount_container);
        if (amountContainer == null) {
            throw missing(view, R.id.amount_container);
        }
        Button btnAddTransaction = ViewBindings.findChildViewById(view, R.id.btn_add_transaction);
        if (btnAddTransaction == null) {
            throw missing(view, R.id.btn_add_transaction);
        }
        Button btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            throw missing(view, R.id.btn_cancel);
        }
        ImageButton btnClose = ViewBindings.findChildViewById(view, R.id.btn_close);
        if (btnClose == null) {
            throw missing(view, R.id.btn_close);
        }
        LinearLayout btnDirectionIn = ViewBindings.findChildViewById(view, R.id.btn_direction_in);
        if (btnDirectionIn == null) {
            throw missing(view, R.id.btn_direction_in);
        }
        LinearLayout btnDirectionOut = ViewBindings.findChildViewById(view, R.id.btn_direction_out);
        if (btnDirectionOut == null) {
            throw missing(view, R.id.btn_direction_out);
        }
        EditText etAmount = ViewBindings.findChildViewById(view, R.id.et_amount);
        if (etAmount == null) {
            throw missing(view, R.id.et_amount);
        }
        EditText etDescription = ViewBindings.findChildViewById(view, R.id.et_description);
        if (etDescription == null) {
            throw missing(view, R.id.et_description);
        }
        TextView tvEuroSymbol = ViewBindings.findChildViewById(view, R.id.tv_euro_symbol);
        if (tvEuroSymbol == null) {
            throw missing(view, R.id.tv_euro_symbol);
        }
        // The root view itself must be a LinearLayout, or this cast throws ClassCastException
        // after every child has already been found.
        return new DialogAddTransactionBinding((LinearLayout) view, amountContainer, btnAddTransaction, btnCancel, btnClose, btnDirectionIn, btnDirectionOut, etAmount, etDescription, tvEuroSymbol);
    }

    /**
     * Returns rather than throws the exception so each check reads throw missing(...); the message
     * carries the id's full resource name from getResourceName, in package:type/entry form, so a
     * missing et_amount is named in the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

/*
 * Holds final references to one cash transaction row's root and its three text views. bind finds
 * each view by id and passes them to the constructor. inflate builds the layout detached before
 * binding it.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout item_shift_detail_cash_transaction.
 */
public final class ItemShiftDetailCashTransactionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textAmount;
    public final TextView textDescription;
    public final TextView textTimestamp;

    /**
     * The three TextView parameters are amount, description and timestamp in that order, and
     * swapping them would still compile.
     */
    public ItemShiftDetailCashTransactionBinding(LinearLayout root, TextView textAmount, TextView textDescription, TextView textTimestamp) {
        this.root = root;
        this.textAmount = textAmount;
        this.textDescription = textDescription;
        this.textTimestamp = textTimestamp;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemShiftDetailCashTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShiftDetailCashTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the row root.
        View view = inflater.inflate(R.layout.item_shift_detail_cash_transaction, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemShiftDetailCashTransactionBinding bind(View view) {
        // Throws ClassCastException unless the root is a LinearLayout.
        return new ItemShiftDetailCashTransactionBinding((LinearLayout) view, view.findViewById(R.id.text_amount), view.findViewById(R.id.text_description), view.findViewById(R.id.text_timestamp));
    }
}

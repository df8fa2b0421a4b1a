/*
 * Gives typed access to a summary row's amount and description text, either by inflating the
 * layout or by wrapping a view already inflated.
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
 * View binding for layout item_transaction_summary.
 */
public final class ItemTransactionSummaryBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textAmount;
    public final TextView textDescription;

    public ItemTransactionSummaryBinding(LinearLayout root, TextView textAmount, TextView textDescription) {
        this.root = root;
        this.textAmount = textAmount;
        this.textDescription = textDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemTransactionSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with parent for layout params but never attached by the inflater.
     * addView attaches it only when asked, which needs a non-null parent.
     */
    public static ItemTransactionSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_transaction_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The two views come from unchecked findViewById calls, so a missing id leaves that field null
     * instead of failing here. The root must be a LinearLayout, or the cast throws.
     */
    public static ItemTransactionSummaryBinding bind(View view) {
        return new ItemTransactionSummaryBinding((LinearLayout) view, view.findViewById(R.id.text_amount), view.findViewById(R.id.text_description));
    }
}

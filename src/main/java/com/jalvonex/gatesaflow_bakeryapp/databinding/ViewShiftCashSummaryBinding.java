/*
 * Inflates or wraps the shift cash summary and hands back its three amount text views as final
 * fields. Every path ends in bind, which looks the views up in order and throws at the first
 * missing one, naming its id.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_shift_cash_summary: the active shift's cash totals: cash in, cash out (magnitude) and net.
 */
public final class ViewShiftCashSummaryBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView amountView;
    public final TextView absAmountView;
    public final TextView signedAmountView;

    public ViewShiftCashSummaryBinding(LinearLayout root, TextView amountView, TextView absAmountView, TextView signedAmountView) {
        this.root = root;
        this.amountView = amountView;
        this.absAmountView = absAmountView;
        this.signedAmountView = signedAmountView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attach: the root stays detached, and the layout attributes on its root are
     * dropped because there is no parent to read them against.
     */
    public static ViewShiftCashSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, then calls addView. With attachToParent
     * true, parent must be non-null.
     */
    public static ViewShiftCashSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_shift_cash_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * findChildViewById looks only below the root, so these ids must be on descendants. The three
     * checks run in the order the fields are declared.
     */
    public static ViewShiftCashSummaryBinding bind(View view) {
        TextView amountView = ViewBindings.findChildViewById(view, R.id.amount_view);
        if (amountView == null) {
            throw missing(view, R.id.amount_view);
        }
        TextView absAmountView = ViewBindings.findChildViewById(view, R.id.abs_amount_view);
        if (absAmountView == null) {
            throw missing(view, R.id.abs_amount_view);
        }
        TextView signedAmountView = ViewBindings.findChildViewById(view, R.id.signed_amount_view);
        if (signedAmountView == null) {
            throw missing(view, R.id.signed_amount_view);
        }
        return new ViewShiftCashSummaryBinding((LinearLayout) view, amountView, absAmountView, signedAmountView);
    }

    /**
     * Building the exception without throwing it lets each caller write throw missing(...), so the
     * compiler treats that branch as ending.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

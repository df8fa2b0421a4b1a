/*
 * Holds typed references to the shift summary screen's views, including a nested binding for the
 * sync gate callout. bind looks up each child by id and passes the results by position to the
 * constructor. Both inflate overloads build the layout and return through bind, attaching it to a
 * parent only on request.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_shift_summary.
 */
public final class FragmentShiftSummaryBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnHome;
    /**
     * Declared as TextView, so the view with id btn_open_new_shift must be a TextView or a
     * subclass; btnPrintShift is the same. Otherwise the assignment in bind fails with a
     * ClassCastException.
     */
    public final TextView btnOpenNewShift;
    public final TextView btnPrintShift;
    public final NestedScrollView layoutContent;
    public final RecyclerView recyclerProductLines;
    public final RecyclerView recyclerTransactions;
    /**
     * Built by ViewSyncGateCalloutBinding.bind from the view with id sync_gate_callout, so the
     * callout's own views are reached through this field.
     */
    public final ViewSyncGateCalloutBinding syncGateCallout;
    public final TextView textActualCash;
    public final TextView textClosedAt;
    public final TextView textDiscrepancy;
    public final TextView textExpectedCash;
    public final TextView textNetTransactions;
    public final TextView textNoTransactions;
    public final TextView textOpenedAt;
    public final TextView textRevenue;
    public final TextView textStaffName;

    /**
     * Takes the views in the order bind supplies them. Arguments of the same type, such as the
     * many TextViews, can be swapped without a compile error.
     */
    public FragmentShiftSummaryBinding(LinearLayout root, ImageButton btnHome, TextView btnOpenNewShift, TextView btnPrintShift, NestedScrollView layoutContent, RecyclerView recyclerProductLines, RecyclerView recyclerTransactions, ViewSyncGateCalloutBinding syncGateCallout, TextView textActualCash, TextView textClosedAt, TextView textDiscrepancy, TextView textExpectedCash, TextView textNetTransactions, TextView textNoTransactions, TextView textOpenedAt, TextView textRevenue, TextView textStaffName) {
        this.root = root;
        this.btnHome = btnHome;
        this.btnOpenNewShift = btnOpenNewShift;
        this.btnPrintShift = btnPrintShift;
        this.layoutContent = layoutContent;
        this.recyclerProductLines = recyclerProductLines;
        this.recyclerTransactions = recyclerTransactions;
        this.syncGateCallout = syncGateCallout;
        this.textActualCash = textActualCash;
        this.textClosedAt = textClosedAt;
        this.textDiscrepancy = textDiscrepancy;
        this.textExpectedCash = textExpectedCash;
        this.textNetTransactions = textNetTransactions;
        this.textNoTransactions = textNoTransactions;
        this.textOpenedAt = textOpenedAt;
        this.textRevenue = textRevenue;
        this.textStaffName = textStaffName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and false, so nothing is attached.
     */
    public static FragmentShiftSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShiftSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the call returns the layout root itself and bind receives
        // the view it casts.
        View view = inflater.inflate(R.layout.fragment_shift_summary, parent, false);
        // Needs a non-null parent when this is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentShiftSummaryBinding bind(View view) {
        // Throws ClassCastException if the root is not a LinearLayout. An id absent from the
        // layout leaves its field null.
        return new FragmentShiftSummaryBinding((LinearLayout) view, view.findViewById(R.id.btn_home), view.findViewById(R.id.btn_open_new_shift), view.findViewById(R.id.btn_print_shift), view.findViewById(R.id.layout_content), view.findViewById(R.id.recycler_product_lines), view.findViewById(R.id.recycler_transactions), ViewSyncGateCalloutBinding.bind(view.findViewById(R.id.sync_gate_callout)), view.findViewById(R.id.text_actual_cash), view.findViewById(R.id.text_closed_at), view.findViewById(R.id.text_discrepancy), view.findViewById(R.id.text_expected_cash), view.findViewById(R.id.text_net_transactions), view.findViewById(R.id.text_no_transactions), view.findViewById(R.id.text_opened_at), view.findViewById(R.id.text_revenue), view.findViewById(R.id.text_staff_name));
    }
}

/*
 * Holds typed references to the shift detail screen's views. bind looks every child up by id and
 * passes the results by position to the public constructor, which stores them. Both inflate
 * overloads end in bind, and the one-argument form inflates with no parent and leaves the view
 * detached.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_shift_detail.
 */
public final class FragmentShiftDetailBinding implements ViewBinding {
    /**
     * The fields are final and set only in the constructor, so a binding's views never change
     * after it is built.
     */
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final ImageButton btnKebab;
    public final ImageButton btnPrintShift;
    public final ProgressBar loadingView;
    public final NestedScrollView contentView;
    public final TextView shiftNumberView;
    public final TextView dateView;
    public final TextView cashierNameView;
    public final TextView openedAtView;
    public final TextView closedAtView;
    public final TextView openingDepositView;
    public final RecyclerView recyclerProductLines;
    public final RecyclerView recyclerCashTransactions;
    public final TextView emptyTransactionsView;
    public final TextView revenueView;
    public final TextView netTransactionsView;
    public final TextView expectedCashView;
    public final TextView actualCashView;
    public final TextView discrepancyView;

    /**
     * The constructor is public, so a caller may build a binding from views it already holds. Each
     * argument is stored as given, with no lookup of its own.
     */
    public FragmentShiftDetailBinding(LinearLayout root, ImageButton btnBack, ImageButton btnKebab, ImageButton btnPrintShift, ProgressBar loadingView, NestedScrollView contentView, TextView shiftNumberView, TextView dateView, TextView cashierNameView, TextView openedAtView, TextView closedAtView, TextView openingDepositView, RecyclerView recyclerProductLines, RecyclerView recyclerCashTransactions, TextView emptyTransactionsView, TextView revenueView, TextView netTransactionsView, TextView expectedCashView, TextView actualCashView, TextView discrepancyView) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnKebab = btnKebab;
        this.btnPrintShift = btnPrintShift;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.shiftNumberView = shiftNumberView;
        this.dateView = dateView;
        this.cashierNameView = cashierNameView;
        this.openedAtView = openedAtView;
        this.closedAtView = closedAtView;
        this.openingDepositView = openingDepositView;
        this.recyclerProductLines = recyclerProductLines;
        this.recyclerCashTransactions = recyclerCashTransactions;
        this.emptyTransactionsView = emptyTransactionsView;
        this.revenueView = revenueView;
        this.netTransactionsView = netTransactionsView;
        this.expectedCashView = expectedCashView;
        this.actualCashView = actualCashView;
        this.discrepancyView = discrepancyView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent with attachToParent false, so the addView branch is never reached and
     * the view gets no layout params from a parent.
     */
    public static FragmentShiftDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShiftDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new view itself. Adding it to parent is
        // a separate step, so the result can still be passed to bind.
        View view = inflater.inflate(R.layout.fragment_shift_detail, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws ClassCastException when the given view is not a LinearLayout. Ids missing under it
     * yield null fields.
     */
    public static FragmentShiftDetailBinding bind(View view) {
        // Arguments must stay in the constructor's parameter order, since the views are passed by
        // position. Several field names differ from their ids: loadingView comes from
        // progress_bar, contentView from layout_content, and emptyTransactionsView from
        // text_no_cash_transactions.
        return new FragmentShiftDetailBinding((LinearLayout) view, view.findViewById(R.id.btn_back), view.findViewById(R.id.btn_kebab), view.findViewById(R.id.btn_print_shift), view.findViewById(R.id.progress_bar), view.findViewById(R.id.layout_content), view.findViewById(R.id.text_shift_number), view.findViewById(R.id.text_date), view.findViewById(R.id.text_cashier_name), view.findViewById(R.id.text_opened_at), view.findViewById(R.id.text_closed_at), view.findViewById(R.id.text_opening_deposit), view.findViewById(R.id.recycler_product_lines), view.findViewById(R.id.recycler_cash_transactions), view.findViewById(R.id.text_no_cash_transactions), view.findViewById(R.id.text_revenue), view.findViewById(R.id.text_net_transactions), view.findViewById(R.id.text_expected_cash), view.findViewById(R.id.text_actual_cash), view.findViewById(R.id.text_discrepancy));
    }
}

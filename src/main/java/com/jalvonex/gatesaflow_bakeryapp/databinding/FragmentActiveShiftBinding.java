/*
 * Inflates and binds the active shift screen: a header, time, opened-at and shift number lines, a
 * panel with a cash summary and tabs, a searchable baking log and a cash transaction area with its
 * buttons and list. Both inflate overloads funnel into bind. bind looks each child up by id with
 * ViewBindings.findChildViewById and turns the four included layouts (header, panel header, cash
 * summary, tabs) into their own bindings. It throws a NullPointerException naming the resource as
 * soon as any required view is absent, so a layout change that drops or renames an id fails at
 * inflation rather than at first use.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_active_shift: the active shift screen.
 */
public final class FragmentActiveShiftBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Binding of the included layout with id header, built by bind; reach the header's children
     * through this object rather than through root.
     */
    public final ViewActiveShiftHeaderBinding header;
    public final TextView timeView;
    public final TextView openedAtView;
    public final TextView shiftNumberView;
    /**
     * Like header, an included layout wrapped in its own binding; panelContent, cashSummary and
     * tabs sit beside it in the layout.
     */
    public final ViewShiftPanelHeaderBinding panelHeader;
    public final LinearLayout panelContent;
    public final ViewShiftCashSummaryBinding cashSummary;
    public final ViewShiftTabsBinding tabs;
    public final LinearLayout searchBarBaking;
    public final EditText etSearchBaking;
    public final ImageButton btnClearSearch;
    public final RecyclerView rvBakingLog;
    public final LinearLayout containerCashTransactions;
    public final Button btnCashIn;
    public final Button btnCashOut;
    public final Button btnAddTransaction;
    public final RecyclerView rvCashTransactions;

    /**
     * Stores the eighteen parts as given, without checks. bind is the usual way in, because it
     * verifies every view before calling this.
     */
    public FragmentActiveShiftBinding(LinearLayout root, ViewActiveShiftHeaderBinding header, TextView timeView, TextView openedAtView, TextView shiftNumberView, ViewShiftPanelHeaderBinding panelHeader, LinearLayout panelContent, ViewShiftCashSummaryBinding cashSummary, ViewShiftTabsBinding tabs, LinearLayout searchBarBaking, EditText etSearchBaking, ImageButton btnClearSearch, RecyclerView rvBakingLog, LinearLayout containerCashTransactions, Button btnCashIn, Button btnCashOut, Button btnAddTransaction, RecyclerView rvCashTransactions) {
        this.root = root;
        this.header = header;
        this.timeView = timeView;
        this.openedAtView = openedAtView;
        this.shiftNumberView = shiftNumberView;
        this.panelHeader = panelHeader;
        this.panelContent = panelContent;
        this.cashSummary = cashSummary;
        this.tabs = tabs;
        this.searchBarBaking = searchBarBaking;
        this.etSearchBaking = etSearchBaking;
        this.btnClearSearch = btnClearSearch;
        this.rvBakingLog = rvBakingLog;
        this.containerCashTransactions = containerCashTransactions;
        this.btnCashIn = btnCashIn;
        this.btnCashOut = btnCashOut;
        this.btnAddTransaction = btnAddTransaction;
        this.rvCashTransactions = rvCashTransactions;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so root layout params from the XML are dropped and nothing is
     * attached.
     */
    public static FragmentActiveShiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentActiveShiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned view
        // the inflated layout, never the parent. When attachToParent is true, parent must be
        // non-null.
        View view = inflater.inflate(R.layout.fragment_active_shift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentActiveShiftBinding bind(View view) {
        // findChildViewById looks among the views under view. The checks run in layout order and
        // the first missing id throws, so ids after it are not reported in the same run.
        View headerView = ViewBindings.findChildViewById(view, R.id.header);
        if (headerView == null) {
            throw missing(view, R.id.header);
        }
        // The included header view is handed to its own binding's bind, which then resolves and
        // checks the children inside it.
        ViewActiveShiftHeaderBinding header = ViewActiveShiftHeaderBinding.bind(headerView);
        TextView timeView = ViewBindings.findChildViewById(view, R.id.time_view);
        if (timeView == null) {
            throw missing(view, R.id.time_view);
        }
        TextView openedAtView = ViewBindings.findChildViewById(view, R.id.opened_at_view);
        if (openedAtView == null) {
            throw missing(view, R.id.opened_at_view);
        }
        TextView shiftNumberView = ViewBindings.findChildViewById(view, R.id.shift_number_view);
        if (shiftNumberView == null) {
            throw missing(view, R.id.shift_number_view);
        }
        View panelHeaderView = ViewBindings.findChildViewById(view, R.id.panel_header);
        if (panelHeaderView == null) {
            throw missing(view, R.id.panel_header);
        }
        ViewShiftPanelHeaderBinding panelHeader = ViewShiftPanelHeaderBinding.bind(panelHeaderView);
        // Each result is assigned straight to its widget type, so a view with the right id but a
        // different class fails with a ClassCastException rather than at the null check.
        LinearLayout panelContent = ViewBindings.findChildViewById(view, R.id.panel_content);
        if (panelContent == null) {
            throw missing(view, R.id.panel_content);
        }
        View cashSummaryView = ViewBindings.findChildViewById(view, R.id.cash_summary);
        if (cashSummaryView == null) {
            throw missing(view, R.id.cash_summary);
        }
        ViewShiftCashSummaryBinding cashSummary = ViewShiftCashSummaryBinding.bind(cashSummaryView);
        View tabsView = ViewBindings.findChildViewById(view, R.id.tabs);
        if (tabsView == null) {
            throw missing(view, R.id.tabs);
        }
        ViewShiftTabsBinding tabs = ViewShiftTabsBinding.bind(tabsView);
        LinearLayout searchBarBaking = ViewBindings.findChildViewById(view, R.id.search_bar_baking);
        if (searchBarBaking == null) {
            throw missing(view, R.id.search_bar_baking);
        }
        EditText etSearchBaking = ViewBindings.findChildViewById(view, R.id.et_search_baking);
        if (etSearchBaking == null) {
            throw missing(view, R.id.et_search_baking);
        }
        ImageButton btnClearSearch = ViewBindings.findChildViewById(view, R.id.btn_clear_search);
        if (btnClearSearch == null) {
            throw missing(view, R.id.btn_clear_search);
        }
        RecyclerView rvBakingLog = ViewBindings.findChildViewById(view, R.id.rv_baking_log);
        if (rvBakingLog == null) {
            throw missing(view, R.id.rv_baking_log);
        }
        LinearLayout containerCashTransactions = ViewBindings.findChildViewById(view, R.id.container_cash_transactions);
        if (containerCashTransactions == null) {
            throw missing(view, R.id.container_cash_transactions);
        }
        Button btnCashIn = ViewBindings.findChildViewById(view, R.id.btn_cash_in);
        if (btnCashIn == null) {
            throw missing(view, R.id.btn_cash_in);
        }
        Button btnCashOut = ViewBindings.findChildViewById(view, R.id.btn_cash_out);
        if (btnCashOut == null) {
            throw missing(view, R.id.btn_cash_out);
        }
        Button btnAddTransaction = ViewBindings.findChildViewById(view, R.id.btn_add_transaction);
        if (btnAddTransaction == null) {
            throw missing(view, R.id.btn_add_transaction);
        }
        RecyclerView rvCashTransactions = ViewBindings.findChildViewById(view, R.id.rv_cash_transactions);
        if (rvCashTransactions == null) {
            throw missing(view, R.id.rv_cash_transactions);
        }
        // By this point all seventeen looked-up children are known non-null; only the root cast to
        // LinearLayout can still fail.
        return new FragmentActiveShiftBinding((LinearLayout) view, header, timeView, openedAtView, shiftNumberView, panelHeader, panelContent, cashSummary, tabs, searchBarBaking, etSearchBaking, btnClearSearch, rvBakingLog, containerCashTransactions, btnCashIn, btnCashOut, btnAddTransaction, rvCashTransactions);
    }

    /**
     * Builds the exception but does not throw it; callers write throw missing(...) so each branch
     * visibly ends. getResourceName gives the package:type/name form, so a missing tabs view
     * reports com.jalvonex.gatesaflow_bakeryapp:id/tabs.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

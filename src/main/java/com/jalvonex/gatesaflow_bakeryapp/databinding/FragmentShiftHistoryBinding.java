/*
 * Holds typed references to the shift history screen's views. bind resolves each child by id,
 * binds the included header through its own binding class, and passes everything by position to
 * the constructor. The inflate overloads create the layout and finish in bind.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_shift_history.
 */
public final class FragmentShiftHistoryBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * A nested binding built by ViewHistoryHeaderBinding.bind from the view with id header.
     */
    public final ViewHistoryHeaderBinding header;
    public final ImageButton btnPrevMonth;
    public final ImageButton btnNextMonth;
    public final TextView monthView;
    public final TextView yearView;
    public final RecyclerView recyclerCalendar;
    public final ProgressBar progressBar;
    public final TextView summaryView;
    public final TextView shiftCountView;
    public final TextView revenueView;
    public final TextView netCashView;

    /**
     * Stores each view exactly as passed. Callers outside bind must supply the views in this
     * order.
     */
    public FragmentShiftHistoryBinding(LinearLayout root, ViewHistoryHeaderBinding header, ImageButton btnPrevMonth, ImageButton btnNextMonth, TextView monthView, TextView yearView, RecyclerView recyclerCalendar, ProgressBar progressBar, TextView summaryView, TextView shiftCountView, TextView revenueView, TextView netCashView) {
        this.root = root;
        this.header = header;
        this.btnPrevMonth = btnPrevMonth;
        this.btnNextMonth = btnNextMonth;
        this.monthView = monthView;
        this.yearView = yearView;
        this.recyclerCalendar = recyclerCalendar;
        this.progressBar = progressBar;
        this.summaryView = summaryView;
        this.shiftCountView = shiftCountView;
        this.revenueView = revenueView;
        this.netCashView = netCashView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static FragmentShiftHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShiftHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root, which bind expects
        // to be a LinearLayout.
        View view = inflater.inflate(R.layout.fragment_shift_history, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentShiftHistoryBinding bind(View view) {
        // Argument order must match the constructor. Several field names differ from their ids:
        // summaryView comes from text_summary_label, revenueView from text_summary_revenue, and
        // monthView from text_month_name.
        return new FragmentShiftHistoryBinding((LinearLayout) view, ViewHistoryHeaderBinding.bind(view.findViewById(R.id.header)), view.findViewById(R.id.btn_prev_month), view.findViewById(R.id.btn_next_month), view.findViewById(R.id.text_month_name), view.findViewById(R.id.text_year), view.findViewById(R.id.recycler_calendar), view.findViewById(R.id.progress_bar), view.findViewById(R.id.text_summary_label), view.findViewById(R.id.text_shift_count), view.findViewById(R.id.text_summary_revenue), view.findViewById(R.id.text_net_cash));
    }
}

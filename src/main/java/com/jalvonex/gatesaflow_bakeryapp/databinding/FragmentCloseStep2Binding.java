/*
 * Inflates and binds the second close-shift step, which shows revenue, net transaction and
 * expected cash figures beside product-line and transaction lists. Only the root goes through the
 * constructor. bind creates the object and then assigns the nine child views to mutable public
 * fields, and callers can also reassign those fields later.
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
 * View binding for layout fragment_close_step2.
 */
public final class FragmentCloseStep2Binding implements ViewBinding {
    public final LinearLayout root;
    /**
     * These fields are non-final and start null. Only bind sets them, so an instance made with the
     * constructor alone has every child field null.
     */
    public ImageButton backButton;
    public TextView nextButton;
    public NestedScrollView contentLayout;
    public RecyclerView productLinesRecycler;
    public RecyclerView transactionsRecycler;
    public TextView expectedCashText;
    public TextView netTransactionsText;
    public TextView noTransactionsText;
    public TextView revenueText;

    public FragmentCloseStep2Binding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCloseStep2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCloseStep2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_close_step2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCloseStep2Binding bind(View view) {
        FragmentCloseStep2Binding binding = new FragmentCloseStep2Binding((LinearLayout) view);
        binding.backButton = view.findViewById(R.id.btn_back);
        binding.nextButton = view.findViewById(R.id.btn_next);
        // contentLayout is the NestedScrollView with id layout_content. Field names differ from
        // ids throughout (btn_back becomes backButton, text_revenue becomes revenueText), so a
        // renamed id must be changed here as well.
        binding.contentLayout = view.findViewById(R.id.layout_content);
        binding.productLinesRecycler = view.findViewById(R.id.recycler_product_lines);
        binding.transactionsRecycler = view.findViewById(R.id.recycler_transactions);
        binding.expectedCashText = view.findViewById(R.id.text_expected_cash);
        binding.netTransactionsText = view.findViewById(R.id.text_net_transactions);
        binding.noTransactionsText = view.findViewById(R.id.text_no_transactions);
        binding.revenueText = view.findViewById(R.id.text_revenue);
        return binding;
    }
}

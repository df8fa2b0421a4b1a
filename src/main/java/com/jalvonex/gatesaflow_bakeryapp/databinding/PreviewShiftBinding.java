/*
 * Binds the shift preview screen: two lists and three totals under a NestedScrollView root. The
 * constructor sets only the root, and bind fills the other five fields afterwards, which is why
 * they are not final.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout preview_shift.
 */
public final class PreviewShiftBinding implements ViewBinding {
    public final NestedScrollView root;
    public RecyclerView recyclerProductLines;
    public RecyclerView recyclerTransactions;
    public TextView textExpectedCash;
    public TextView textNetTransactions;
    public TextView textRevenue;

    /**
     * A binding made with this constructor alone has every view field null; bind is the path that
     * assigns them.
     */
    public PreviewShiftBinding(NestedScrollView root) {
        this.root = root;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static PreviewShiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.preview_shift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup uses findViewById without a check, so an id absent from the layout leaves its
     * field null.
     */
    public static PreviewShiftBinding bind(View view) {
        PreviewShiftBinding binding = new PreviewShiftBinding((NestedScrollView) view);
        binding.recyclerProductLines = view.findViewById(R.id.recycler_product_lines);
        binding.recyclerTransactions = view.findViewById(R.id.recycler_transactions);
        binding.textExpectedCash = view.findViewById(R.id.text_expected_cash);
        binding.textNetTransactions = view.findViewById(R.id.text_net_transactions);
        binding.textRevenue = view.findViewById(R.id.text_revenue);
        return binding;
    }
}

package app.report;

import android.widget.LinearLayout;

import c2.j1_2;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemTransactionSummaryBinding;

public final class ItemViewHolder extends j1_2 {
    public final CloseAdapter adapter;
    public final ItemTransactionSummaryBinding binding;

    /**
     * The binding's root, a LinearLayout, becomes this holder's item view.
     */
    public ItemViewHolder(CloseAdapter closeAdapter, ItemTransactionSummaryBinding transactionSummaryBinding) {
        super(transactionSummaryBinding.root);
        this.adapter = closeAdapter;
        this.binding = transactionSummaryBinding;
    }
}

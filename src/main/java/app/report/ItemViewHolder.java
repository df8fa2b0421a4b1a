/*
 * Holds one transaction summary row for a RecyclerView, keeping its view binding and the
 * CloseAdapter passed in, so bind code can reach both without looking views up again.
 */
package app.report;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemTransactionSummaryBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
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

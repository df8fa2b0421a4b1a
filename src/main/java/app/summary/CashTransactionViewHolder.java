/*
 * Holds one cash transaction row: its view binding, whose root becomes the item view, and the
 * owning adapter, from which each bind reads the currency symbol.
 */
package app.summary;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemShiftDetailCashTransactionBinding;

public final class CashTransactionViewHolder extends RecyclerView.ViewHolder {
    public final CashTransactionAdapter adapter;
    public final ItemShiftDetailCashTransactionBinding binding;

    public CashTransactionViewHolder(CashTransactionAdapter adapter, ItemShiftDetailCashTransactionBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Row holder that keeps the bound item layout and the adapter that created it. OwnerAdapter.c uses
 * that adapter as the target of the row's click listener.
 */
package app.data.query;

import androidx.recyclerview.widget.RecyclerView;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemPinResetOwnerBinding;

public final class OwnerViewHolder extends RecyclerView.ViewHolder {

    public final OwnerAdapter adapter;

    public final ItemPinResetOwnerBinding binding;

    public OwnerViewHolder(OwnerAdapter ownerAdapter, ItemPinResetOwnerBinding binding) {
        super(binding.root);
        this.adapter = ownerAdapter;
        this.binding = binding;
    }
}

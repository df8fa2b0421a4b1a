/*
 * Keeps a row's ItemProductCatalogBinding so binding code can reach the row's views directly; the
 * binding's root is the holder's item view.
 */
package app.coroutines;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductCatalogBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductCatalogBinding binding;

    public ProductViewHolder(ItemProductCatalogBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

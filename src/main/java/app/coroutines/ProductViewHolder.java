package app.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductCatalogBinding;

import c2.j1_2;

public final class ProductViewHolder extends j1_2 {
    public final ItemProductCatalogBinding binding;

    public ProductViewHolder(ItemProductCatalogBinding binding) {
        // The binding's root becomes the item view. The binding is kept for use when items are
        // bound.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}

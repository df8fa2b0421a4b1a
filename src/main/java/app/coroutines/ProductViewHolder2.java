package app.coroutines;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductManagementBinding;

import c2.j1_2;

/**
 * Holder for one product row; keeps the adapter so row listeners can reach its callbacks.
 */
public final class ProductViewHolder2 extends j1_2 {
    public final ProductAdapter adapter;
    public final ItemProductManagementBinding binding;

    public ProductViewHolder2(ProductAdapter productAdapter, ItemProductManagementBinding binding) {
        super(binding.root);
        this.adapter = productAdapter;
        this.binding = binding;
    }
}

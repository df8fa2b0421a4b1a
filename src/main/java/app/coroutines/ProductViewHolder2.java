/*
 * Row holder for ProductAdapter. It keeps the item binding, whose root becomes the holder's
 * itemView, and the adapter that created it, whose callbacks the row's buttons invoke.
 */
package app.coroutines;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductManagementBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {
    public final ProductAdapter adapter;
    public final ItemProductManagementBinding binding;

    public ProductViewHolder2(ProductAdapter productAdapter, ItemProductManagementBinding binding) {
        super(binding.root);
        this.adapter = productAdapter;
        this.binding = binding;
    }
}

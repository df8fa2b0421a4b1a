package app.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductManagementBinding;

import c2.j1_2;

/**
 * Holder for one product row; keeps the adapter so row listeners can reach its callbacks.
 */
public final class ProductViewHolder2 extends j1_2 {
    public final ProductAdapter adapter;
    public final ItemProductManagementBinding binding;

    /**
     * The binding's root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public ProductViewHolder2(ProductAdapter productAdapter, ItemProductManagementBinding dialogProductBinding) {
        super(((ConstraintLayout) dialogProductBinding.root));
        this.adapter = productAdapter;
        this.binding = dialogProductBinding;
    }
}

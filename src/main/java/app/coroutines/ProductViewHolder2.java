package app.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.DialogProductBinding;

import c2.j1_2;

/**
 * Holder for one product row; keeps the adapter so row listeners can reach its callbacks.
 */
public final class ProductViewHolder2 extends j1_2 {
    public final ProductAdapter adapter;
    public final DialogProductBinding binding;

    /**
     * The binding's root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public ProductViewHolder2(ProductAdapter productAdapter, DialogProductBinding dialogProductBinding) {
        super(((ConstraintLayout) dialogProductBinding.root));
        this.adapter = productAdapter;
        this.binding = dialogProductBinding;
    }
}

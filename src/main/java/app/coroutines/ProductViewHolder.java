package app.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.n1;

import c2.j1_2;

public final class ProductViewHolder extends j1_2 {
    public final n1 binding;

    public ProductViewHolder(n1 binding) {
        // The binding's root becomes the item view. The binding is kept for use when items are
        // bound.
        super((ConstraintLayout) binding.p);
        this.binding = binding;
    }
}

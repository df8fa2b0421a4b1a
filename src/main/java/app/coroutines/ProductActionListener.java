/*
 * Row-button click listener that routes the bound product to one of the adapter's two callbacks:
 * variant 0 calls onEdit, and any other variant calls onArchive.
 */
package app.coroutines;

import android.view.View;

import app.entity.ProductEntity;

public final class ProductActionListener implements View.OnClickListener {
    public final int variant;
    public final ProductAdapter adapter;
    /**
     * Captured at bind time, so a click acts on the product the row showed when it was last bound.
     */
    public final ProductEntity item;

    public ProductActionListener(ProductAdapter productAdapter, ProductEntity productEntity, int variant) {
        this.variant = variant;
        this.adapter = productAdapter;
        this.item = productEntity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.adapter.onEdit.invoke(this.item);
                return;
            default:
                this.adapter.onArchive.invoke(this.item);
                return;
        }
    }
}

/*
 * Keeps one catalog row's views in final fields set only by the constructor. There is no inflate
 * or lookup code, so the binding holds exactly the views it was given.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_product_catalog.
 */
public final class ItemProductCatalogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textLetter;
    public final TextView textProductName;
    public final TextView textProductPrice;
    public final TextView tvCurrencyPrefix;

    /**
     * All four child parameters are TextViews, so their order is the only thing tying each view to
     * its field.
     */
    public ItemProductCatalogBinding(ConstraintLayout root, TextView textLetter, TextView textProductName,
                                     TextView textProductPrice, TextView tvCurrencyPrefix) {
        this.root = root;
        this.textLetter = textLetter;
        this.textProductName = textProductName;
        this.textProductPrice = textProductPrice;
        this.tvCurrencyPrefix = tvCurrencyPrefix;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

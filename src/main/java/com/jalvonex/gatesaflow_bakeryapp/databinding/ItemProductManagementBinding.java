/*
 * Keeps one product management row's views in final fields assigned only by the constructor. There
 * is no inflate or lookup here, so callers find each view and pass it in.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_product_management.
 */
public final class ItemProductManagementBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so only View methods such as visibility or background are available
     * without a cast.
     */
    public final View accentBar;
    public final ImageButton btnArchive;
    public final ImageButton btnEdit;
    public final FrameLayout letterTile;
    public final TextView textLetter;
    public final TextView textProductName;
    public final TextView textProductPrice;
    public final TextView tvCurrencyPrefix;

    /**
     * Arguments are positional. The two ImageButtons can be swapped with each other without a
     * compile error, and so can the four TextViews.
     */
    public ItemProductManagementBinding(ConstraintLayout root, View accentBar, ImageButton btnArchive,
                                        ImageButton btnEdit, FrameLayout letterTile, TextView textLetter,
                                        TextView textProductName, TextView textProductPrice,
                                        TextView tvCurrencyPrefix) {
        this.root = root;
        this.accentBar = accentBar;
        this.btnArchive = btnArchive;
        this.btnEdit = btnEdit;
        this.letterTile = letterTile;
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

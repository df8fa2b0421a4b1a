/*
 * Stores one carry-over row's views in final fields assigned only by the constructor. The binding
 * has no inflate or lookup code of its own, so it is only as complete as the views passed in.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_carry_over. CarryOverAdapter looks the views up itself and calls
 * the constructor.
 */
public final class ItemCarryOverBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnDecrement;
    public final ImageButton btnIncrement;
    public final EditText etQuantity;
    public final TextView textProductName;

    /**
     * Both buttons are ImageButtons, so swapping the decrement and increment arguments compiles
     * but reverses them.
     */
    public ItemCarryOverBinding(LinearLayout rootView, ImageButton btnDecrement, ImageButton btnIncrement,
                                EditText etQuantity, TextView textProductName) {
        this.rootView = rootView;
        this.btnDecrement = btnDecrement;
        this.btnIncrement = btnIncrement;
        this.etQuantity = etQuantity;
        this.textProductName = textProductName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

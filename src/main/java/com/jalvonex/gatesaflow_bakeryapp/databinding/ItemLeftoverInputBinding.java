/*
 * Holds final references to one leftover input row's views. bind looks each child up by id and
 * passes them to the constructor. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, then call bind.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout item_leftover_input.
 */
public final class ItemLeftoverInputBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton decrementButton;
    public final ImageButton incrementButton;
    public final EditText quantityInput;
    public final TextView bakedCountText;
    public final TextView productNameText;

    public ItemLeftoverInputBinding(LinearLayout root, ImageButton decrementButton, ImageButton incrementButton, EditText quantityInput, TextView bakedCountText, TextView productNameText) {
        this.root = root;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.quantityInput = quantityInput;
        this.bakedCountText = bakedCountText;
        this.productNameText = productNameText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the row is returned unattached.
     */
    public static ItemLeftoverInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeftoverInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_leftover_input, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must not be null.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemLeftoverInputBinding bind(View view) {
        // Order must follow the constructor. The two ImageButtons share a type, as do the two
        // trailing TextViews, so a swap compiles but mixes up decrement with increment or baked
        // count with product name.
        return new ItemLeftoverInputBinding((LinearLayout) view, view.findViewById(R.id.btn_decrement), view.findViewById(R.id.btn_increment), view.findViewById(R.id.et_quantity), view.findViewById(R.id.text_baked_count), view.findViewById(R.id.text_product_name));
    }
}

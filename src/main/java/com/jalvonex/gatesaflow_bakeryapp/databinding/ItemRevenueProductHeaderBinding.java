/*
 * Holds final references to one revenue product header row's views, including a Flexbox container.
 * bind resolves each child by id and hands them by position to the constructor. The inflate
 * overloads inflate the layout detached, add it to a parent on request, then bind it.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout item_revenue_product_header.
 */
public final class ItemRevenueProductHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final View dividerEntries;
    public final FlexboxLayout flexboxEntries;
    /**
     * Typed as ImageButton, so the view with id icon_chevron must be an ImageButton or a subclass.
     */
    public final ImageButton iconChevron;
    public final TextView textBakedLeftover;
    public final TextView textPrice;
    public final TextView textProductName;
    public final TextView textRevenue;

    public ItemRevenueProductHeaderBinding(LinearLayout root, View dividerEntries, FlexboxLayout flexboxEntries, ImageButton iconChevron, TextView textBakedLeftover, TextView textPrice, TextView textProductName, TextView textRevenue) {
        this.root = root;
        this.dividerEntries = dividerEntries;
        this.flexboxEntries = flexboxEntries;
        this.iconChevron = iconChevron;
        this.textBakedLeftover = textBakedLeftover;
        this.textPrice = textPrice;
        this.textProductName = textProductName;
        this.textRevenue = textRevenue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching.
     */
    public static ItemRevenueProductHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRevenueProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the new row itself rather than
        // parent.
        View view = inflater.inflate(R.layout.item_revenue_product_header, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemRevenueProductHeaderBinding bind(View view) {
        // Throws ClassCastException unless the root is a LinearLayout. Arguments follow the
        // constructor order, where the four TextViews could be swapped without a compile error.
        return new ItemRevenueProductHeaderBinding((LinearLayout) view, view.findViewById(R.id.divider_entries), view.findViewById(R.id.flexbox_entries), view.findViewById(R.id.icon_chevron), view.findViewById(R.id.text_baked_leftover), view.findViewById(R.id.text_price), view.findViewById(R.id.text_product_name), view.findViewById(R.id.text_revenue));
    }
}

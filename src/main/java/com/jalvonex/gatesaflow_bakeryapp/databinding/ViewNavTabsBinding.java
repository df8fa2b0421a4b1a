/*
 * Wraps an inflated navigation bar. bind casts it to LinearLayout, and the constructor finds the
 * five tab containers and the home shift dot inside it; nothing is inflated here.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_nav_tabs.
 */
public final class ViewNavTabsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final LinearLayout tabHome;
    public final LinearLayout tabHistory;
    public final LinearLayout tabProducts;
    public final LinearLayout tabStaff;
    public final LinearLayout tabSettings;
    public final View navHomeShiftDot;

    private ViewNavTabsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // container is the root itself, not a separate child, so changes made through either field
        // reach the same view.
        this.container = rootView;
        // Each tab must be a LinearLayout in the layout. findViewById's generic result is cast on
        // assignment, so a view of another type throws here.
        this.tabHome = rootView.findViewById(R.id.tab_home);
        this.tabHistory = rootView.findViewById(R.id.tab_history);
        this.tabProducts = rootView.findViewById(R.id.tab_products);
        this.tabStaff = rootView.findViewById(R.id.tab_staff);
        this.tabSettings = rootView.findViewById(R.id.tab_settings);
        this.navHomeShiftDot = rootView.findViewById(R.id.nav_home_shift_dot);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewNavTabsBinding bind(View view) {
        return new ViewNavTabsBinding((LinearLayout) view);
    }
}

/*
 * Wraps the app_bar_main LinearLayout: bind casts the given view, and the constructor finds
 * header, product_management and nav_host_fragment beneath it, binding the first two through their
 * own binding classes.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout app_bar_main.
 */
public final class AppBarMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewToolbarHeaderBinding header;
    public final ViewNavTabsBinding productManagement;
    public final FragmentContainerView navHostFragment;

    private AppBarMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // No null checks: a missing header or product_management id passes null to the nested bind
        // call, and a missing nav_host_fragment leaves that field null.
        this.header = ViewToolbarHeaderBinding.bind(rootView.findViewById(R.id.header));
        this.productManagement = ViewNavTabsBinding.bind(rootView.findViewById(R.id.product_management));
        this.navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppBarMainBinding bind(View view) {
        return new AppBarMainBinding((LinearLayout) view);
    }
}

/*
 * Builds the main activity's view binding from a drawer-rooted layout. inflate inflates
 * activity_main with no parent, and the private constructor finds the content and nav_view
 * children. It binds the content through AppBarMainBinding and reuses that binding's tab bar and
 * its shift dot. The drawer root is stored twice, as rootView and holder, and getRoot returns it.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout activity_main. holder is the drawer; productManagement is the tab bar in
 * the content, and navHomeShiftDot the open-shift dot on its home tab.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout holder;
    public final AppBarMainBinding content;
    public final ViewNavTabsBinding productManagement;
    public final NavigationView navView;
    public final View navHomeShiftDot;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        this.holder = rootView;
        // Must run before the next two assignments, which read from content; a missing content
        // view reaches AppBarMainBinding.bind as null and fails there with a NullPointerException.
        this.content = AppBarMainBinding.bind(rootView.findViewById(R.id.content));
        this.productManagement = content.productManagement;
        this.navView = rootView.findViewById(R.id.nav_view);
        this.navHomeShiftDot = productManagement.navHomeShiftDot;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The inflated root must be a DrawerLayout or this cast throws ClassCastException; with no
        // parent given, the caller attaches getRoot itself.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}

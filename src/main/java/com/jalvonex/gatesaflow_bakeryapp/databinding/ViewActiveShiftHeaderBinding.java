/*
 * Inflates or wraps the active shift header and exposes its four views as final fields. Both
 * inflate overloads lead to bind, which fetches the menu button, initial, name and opening views
 * in that order. It throws at the first absent one, naming it, so a binding returned by bind has
 * all four set.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_active_shift_header: the active shift's header: menu button, staff initial and name, opening deposit.
 */
public final class ViewActiveShiftHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton menuButton;
    public final TextView initialView;
    public final TextView nameView;
    public final TextView openingView;

    public ViewActiveShiftHeaderBinding(LinearLayout root, ImageButton menuButton, TextView initialView, TextView nameView, TextView openingView) {
        this.root = root;
        this.menuButton = menuButton;
        this.initialView = initialView;
        this.nameView = nameView;
        this.openingView = openingView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere, and the layout attributes on its
     * root are not applied until it is added to a parent.
     */
    public static ViewActiveShiftHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so adding happens in one place afterwards.
     * Passing attachToParent true with a null parent throws at addView.
     */
    public static ViewActiveShiftHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_active_shift_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast to LinearLayout only after every child lookup succeeds, so a wrong root
     * type shows up as a ClassCastException rather than a missing-view error.
     */
    public static ViewActiveShiftHeaderBinding bind(View view) {
        ImageButton menuButton = ViewBindings.findChildViewById(view, R.id.menu_button);
        if (menuButton == null) {
            throw missing(view, R.id.menu_button);
        }
        TextView initialView = ViewBindings.findChildViewById(view, R.id.initial_view);
        if (initialView == null) {
            throw missing(view, R.id.initial_view);
        }
        TextView nameView = ViewBindings.findChildViewById(view, R.id.name_view);
        if (nameView == null) {
            throw missing(view, R.id.name_view);
        }
        TextView openingView = ViewBindings.findChildViewById(view, R.id.opening_view);
        if (openingView == null) {
            throw missing(view, R.id.opening_view);
        }
        return new ViewActiveShiftHeaderBinding((LinearLayout) view, menuButton, initialView, nameView, openingView);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

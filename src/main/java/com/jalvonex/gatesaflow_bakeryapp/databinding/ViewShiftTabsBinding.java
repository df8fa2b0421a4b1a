/*
 * Inflates or wraps the active shift's tab strip and holds its baking and cash tab text views.
 * bind looks up tab_baking and then tab_cash and throws on the first one missing, so both fields
 * are set on any binding it returns.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_shift_tabs: the active shift's two tabs.
 */
public final class ViewShiftTabsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tabBaking;
    public final TextView tabCash;

    public ViewShiftTabsBinding(LinearLayout root, TextView tabBaking, TextView tabCash) {
        this.root = root;
        this.tabBaking = tabBaking;
        this.tabCash = tabCash;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ViewShiftTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The view goes into parent through addView only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ViewShiftTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_shift_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewShiftTabsBinding bind(View view) {
        TextView tabBaking = ViewBindings.findChildViewById(view, R.id.tab_baking);
        if (tabBaking == null) {
            throw missing(view, R.id.tab_baking);
        }
        TextView tabCash = ViewBindings.findChildViewById(view, R.id.tab_cash);
        if (tabCash == null) {
            throw missing(view, R.id.tab_cash);
        }
        // The LinearLayout cast comes last, after both tabs are found.
        return new ViewShiftTabsBinding((LinearLayout) view, tabBaking, tabCash);
    }

    /**
     * Returned rather than thrown, so each caller can throw it and end the branch.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

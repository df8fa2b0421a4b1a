/*
 * Binds the history header: back, menu and action buttons, a title and a status indicator, under a
 * LinearLayout root. It can inflate the layout itself or wrap one already inflated, and either way
 * bind builds the binding.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_history_header.
 */
public final class ViewHistoryHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final ImageButton btnMenu;
    public final TextView textTitle;
    public final View statusIndicator;
    public final ImageButton btnAction;

    public ViewHistoryHeaderBinding(LinearLayout root, ImageButton btnBack, ImageButton btnMenu, TextView textTitle, View statusIndicator, ImageButton btnAction) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.textTitle = textTitle;
        this.statusIndicator = statusIndicator;
        this.btnAction = btnAction;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ViewHistoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflated root takes its layout params from it. It is added to
     * parent only when attachToParent is true.
     */
    public static ViewHistoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_history_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All five views come from unchecked findViewById calls, so any absent id yields a null field
     * rather than an error. A root of another type fails at the LinearLayout cast.
     */
    public static ViewHistoryHeaderBinding bind(View view) {
        return new ViewHistoryHeaderBinding((LinearLayout) view, view.findViewById(R.id.btn_back), view.findViewById(R.id.btn_menu), view.findViewById(R.id.text_title), view.findViewById(R.id.status_indicator), view.findViewById(R.id.btn_action));
    }
}

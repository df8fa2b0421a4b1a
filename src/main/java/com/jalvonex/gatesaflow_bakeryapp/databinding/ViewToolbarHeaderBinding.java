/*
 * Wraps an inflated toolbar header. The private constructor finds its menu and back buttons, logo,
 * title and sync icon once, and bind is the only entry and does no inflating.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_toolbar_header.
 */
public final class ViewToolbarHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnToolbarMenu;
    public final ImageButton btnToolbarBack;
    public final ImageView logo;
    public final TextView toolbarTitle;
    public final ImageView syncStatusIcon;

    /**
     * No lookup is checked. An absent id leaves its field null, and a view whose type differs from
     * the field's throws when assigned.
     */
    private ViewToolbarHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnToolbarMenu = rootView.findViewById(R.id.btn_toolbar_menu);
        this.btnToolbarBack = rootView.findViewById(R.id.btn_toolbar_back);
        this.logo = rootView.findViewById(R.id.logo);
        this.toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        this.syncStatusIcon = rootView.findViewById(R.id.sync_status_icon);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the header's LinearLayout root itself.
     */
    public static ViewToolbarHeaderBinding bind(View view) {
        return new ViewToolbarHeaderBinding((LinearLayout) view);
    }
}

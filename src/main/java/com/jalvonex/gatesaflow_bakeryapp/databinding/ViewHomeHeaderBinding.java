/*
 * Wraps an already inflated home header. bind casts the view to LinearLayout, and the private
 * constructor finds the title, sync dot, refresh and settings views inside it. There is no
 * inflate, so the layout must be inflated or included elsewhere first.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_home_header.
 */
public final class ViewHomeHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView headerTitle;
    public final View headerSyncDot;
    public final ImageButton headerRefresh;
    public final ImageButton headerSettings;

    /**
     * findViewById also matches the root itself and returns null for an absent id, which leaves
     * that field null.
     */
    private ViewHomeHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.headerTitle = rootView.findViewById(R.id.header_title);
        this.headerSyncDot = rootView.findViewById(R.id.header_sync_dot);
        this.headerRefresh = rootView.findViewById(R.id.header_refresh);
        this.headerSettings = rootView.findViewById(R.id.header_settings);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewHomeHeaderBinding bind(View view) {
        return new ViewHomeHeaderBinding((LinearLayout) view);
    }
}

/*
 * Wraps an included screen header and resolves its four views once, when bind is called, so
 * screens reuse the fields instead of searching the tree again.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_screen_header, the header row that screens include as "header":
 * title, sync dot, refresh button and settings (menu) button.
 */
public final class ViewScreenHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView headerTitle;
    public final View headerSyncDot;
    public final ImageButton headerRefresh;
    public final ImageButton headerSettings;

    /**
     * The constructor is private, so bind is the only way in. Each lookup yields null when its id
     * is absent, and the root must already be a LinearLayout.
     */
    private ViewScreenHeaderBinding(LinearLayout root) {
        this.root = root;
        this.headerTitle = root.findViewById(R.id.header_title);
        this.headerSyncDot = root.findViewById(R.id.header_sync_dot);
        this.headerRefresh = root.findViewById(R.id.header_refresh);
        this.headerSettings = root.findViewById(R.id.header_settings);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * view must be the header's root itself, since it is cast directly to LinearLayout.
     */
    public static ViewScreenHeaderBinding bind(View view) {
        return new ViewScreenHeaderBinding((LinearLayout) view);
    }
}

/*
 * Inflates or wraps the sync gate callout and exposes only its LinearLayout root. No child views
 * are looked up, so callers find any inner view themselves.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_sync_gate_callout.
 */
public final class ViewSyncGateCalloutBinding implements ViewBinding {
    public final LinearLayout root;

    public ViewSyncGateCalloutBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ViewSyncGateCalloutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does when attachToParent is true, and a null parent
     * then throws.
     */
    public static ViewSyncGateCalloutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_sync_gate_callout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Only the cast is checked: a root of another type throws ClassCastException.
     */
    public static ViewSyncGateCalloutBinding bind(View view) {
        return new ViewSyncGateCalloutBinding((LinearLayout) view);
    }
}

/*
 * Holds typed references to the product management screen's views. inflate creates the layout and
 * passes it to bind, bind casts the root to FrameLayout, and the private constructor looks each
 * child up by id once. Callers then read these fields instead of repeating findViewById.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_product_management.
 */
public final class FragmentProductManagementBinding implements ViewBinding {
    public final FrameLayout root;
    public final ViewScreenHeaderBinding header;
    public final LinearLayout pillActive;
    public final TextView pillActiveLabel;
    public final TextView pillActiveCount;
    public final LinearLayout pillArchived;
    public final TextView pillArchivedLabel;
    public final TextView pillArchivedCount;
    public final EditText etSearchProducts;
    public final ImageButton btnClearSearchProducts;
    public final RecyclerView recyclerProducts;
    public final FloatingActionButton fabAdd;

    /**
     * The constructor is private, so instances come only from bind. Each lookup runs under this
     * root, and findViewById returns null for an id that is not under it, which leaves that field
     * null.
     */
    private FragmentProductManagementBinding(FrameLayout root) {
        this.root = root;
        // The header gets its own nested binding, built from the view with id header.
        this.header = ViewScreenHeaderBinding.bind(root.findViewById(R.id.header));
        this.pillActive = root.findViewById(R.id.pill_active);
        this.pillActiveLabel = root.findViewById(R.id.pill_active_label);
        this.pillActiveCount = root.findViewById(R.id.pill_active_count);
        this.pillArchived = root.findViewById(R.id.pill_archived);
        this.pillArchivedLabel = root.findViewById(R.id.pill_archived_label);
        this.pillArchivedCount = root.findViewById(R.id.pill_archived_count);
        this.etSearchProducts = root.findViewById(R.id.et_search_products);
        this.btnClearSearchProducts = root.findViewById(R.id.btn_clear_search_products);
        this.recyclerProducts = root.findViewById(R.id.recycler_products);
        this.fabAdd = root.findViewById(R.id.fab_add);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentProductManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the new view rather than the
        // parent. parent still supplies the layout params, and the view is added by hand below
        // only when the caller asks.
        View view = inflater.inflate(R.layout.fragment_product_management, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentProductManagementBinding bind(View view) {
        // Throws ClassCastException if the given view is not a FrameLayout.
        return new FragmentProductManagementBinding((FrameLayout) view);
    }
}

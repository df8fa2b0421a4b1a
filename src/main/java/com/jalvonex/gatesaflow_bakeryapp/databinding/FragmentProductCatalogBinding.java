/*
 * Inflates and binds the product catalog screen, a FrameLayout holding an included screen header,
 * a search box with a clear button, a product list and an extended floating action button. The
 * private constructor looks each child up from the root, so inflate and bind are the only ways to
 * get an instance. bind requires the view to be a FrameLayout.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_product_catalog.
 */
public final class FragmentProductCatalogBinding implements ViewBinding {
    public final FrameLayout root;
    public final ViewScreenHeaderBinding header;
    public final EditText etSearchCatalog;
    public final ImageButton btnClearSearchCatalog;
    public final RecyclerView recyclerProducts;
    public final ExtendedFloatingActionButton fabManage;

    private FragmentProductCatalogBinding(FrameLayout root) {
        this.root = root;
        // The header is an included layout handed to ViewScreenHeaderBinding.bind, so its children
        // are reached through header rather than root.
        this.header = ViewScreenHeaderBinding.bind(root.findViewById(R.id.header));
        this.etSearchCatalog = root.findViewById(R.id.et_search_catalog);
        this.btnClearSearchCatalog = root.findViewById(R.id.btn_clear_search_catalog);
        this.recyclerProducts = root.findViewById(R.id.recycler_products);
        this.fabManage = root.findViewById(R.id.fab_manage);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentProductCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the catalog root even when a parent is
        // given. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_product_catalog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentProductCatalogBinding bind(View view) {
        return new FragmentProductCatalogBinding((FrameLayout) view);
    }
}

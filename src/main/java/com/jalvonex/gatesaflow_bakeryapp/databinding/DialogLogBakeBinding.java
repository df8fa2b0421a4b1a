/*
 * Binds the log-bake dialog layout: inflate inflates dialog_log_bake and passes its root to bind,
 * which requires the add and close buttons, the product name text, the quantity input and its
 * container. The first one missing throws. The found views and the LinearLayout root are kept as
 * final fields.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_log_bake: the log-bake dialog.
 */
public final class DialogLogBakeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnAdd;
    public final ImageButton btnClose;
    public final TextView productName;
    public final EditText etQuantity;
    public final LinearLayout quantityContainer;

    /**
     * Stores the views as given without checks; bind is the path that guarantees none of them is
     * null.
     */
    public DialogLogBakeBinding(LinearLayout root, Button btnAdd, ImageButton btnClose, TextView productName, EditText etQuantity, LinearLayout quantityContainer) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.productName = productName;
        this.etQuantity = etQuantity;
        this.quantityContainer = quantityContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogLogBakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLogBakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand only when asked, so bind gets the dialog root;
        // attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.dialog_log_bake, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Views are searched in the order add, close, product name, quantity, container, stopping at
     * the first absent one; the product name field comes from the dialog_product_name id.
     */
    public static DialogLogBakeBinding bind(View view) {
        Button btnAdd = ViewBindings.findChildViewById(view, R.id.btn_add);
        if (btnAdd == null) {
            throw missing(view, R.id.btn_add);
        }
        ImageButton btnClose = ViewBindings.findChildViewById(view, R.id.btn_close);
        if (btnClose == null) {
            throw missing(view, R.id.btn_close);
        }
        TextView productName = ViewBindings.findChildViewById(view, R.id.dialog_product_name);
        if (productName == null) {
            throw missing(view, R.id.dialog_product_name);
        }
        EditText etQuantity = ViewBindings.findChildViewById(view, R.id.et_quantity);
        if (etQuantity == null) {
            throw missing(view, R.id.et_quantity);
        }
        LinearLayout quantityContainer = ViewBindings.findChildViewById(view, R.id.quantity_container);
        if (quantityContainer == null) {
            throw missing(view, R.id.quantity_container);
        }
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        return new DialogLogBakeBinding((LinearLayout) view, btnAdd, btnClose, productName, etQuantity, quantityContainer);
    }

    /**
     * Creates the NullPointerException for bind to throw, with the id's full resource name in its
     * message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

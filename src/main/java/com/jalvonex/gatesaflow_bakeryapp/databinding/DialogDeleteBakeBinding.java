/*
 * Binds the delete-bake confirmation layout: inflate inflates dialog_delete_bake and passes its
 * root to bind, which finds the cancel button, delete button and detail text and throws if any is
 * absent. The three views and the LinearLayout root are exposed as final fields.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_delete_bake: the delete-bake dialog.
 */
public final class DialogDeleteBakeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final Button btnDelete;
    public final TextView detailText;

    public DialogDeleteBakeBinding(LinearLayout root, Button btnCancel, Button btnDelete, TextView detailText) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.detailText = detailText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogDeleteBakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDeleteBakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent only when asked, so bind gets the dialog
        // root, not parent; a null parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.dialog_delete_bake, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run cancel, delete, detail in turn and stop at the first missing view; the root must
     * be a LinearLayout for the final cast.
     */
    public static DialogDeleteBakeBinding bind(View view) {
        Button btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            throw missing(view, R.id.btn_cancel);
        }
        Button btnDelete = ViewBindings.findChildViewById(view, R.id.btn_delete);
        if (btnDelete == null) {
            throw missing(view, R.id.btn_delete);
        }
        TextView detailText = ViewBindings.findChildViewById(view, R.id.detail_text);
        if (detailText == null) {
            throw missing(view, R.id.detail_text);
        }
        return new DialogDeleteBakeBinding((LinearLayout) view, btnCancel, btnDelete, detailText);
    }

    /**
     * Hands back the exception for the caller to throw, naming the missing id by its full resource
     * name.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

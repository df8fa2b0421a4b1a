/*
 * Inflates the yes/no confirmation dialog and exposes its two buttons. inflate always inflates
 * without attaching and adds the view to the parent itself when asked. Both inflate paths end in
 * bind, which pulls the buttons out by id with findViewById and leaves a field null if its id is
 * absent.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_pre_close_confirmation.
 */
public final class DialogPreCloseConfirmationBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnNo;
    public final Button btnYes;

    public DialogPreCloseConfirmationBinding(LinearLayout root, Button btnNo, Button btnYes) {
        this.root = root;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the layout params declared on the XML root are not applied and
     * nothing is attached.
     */
    public static DialogPreCloseConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPreCloseConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated view, not the parent, is returned and bound.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.dialog_pre_close_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPreCloseConfirmationBinding bind(View view) {
        // The cast needs the layout's top view to be a LinearLayout; any other root type fails
        // here with a ClassCastException.
        return new DialogPreCloseConfirmationBinding((LinearLayout) view, view.findViewById(R.id.btn_no), view.findViewById(R.id.btn_yes));
    }
}

/*
 * Inflates or wraps the shift panel header and gives back its toggle and menu buttons. bind checks
 * btn_toggle first, then btn_menu, and throws at the first absent one, so a binding it returns has
 * both buttons set.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout view_shift_panel_header: the active shift's panel header: the collapse toggle and the shift-actions menu.
 */
public final class ViewShiftPanelHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnToggle;
    public final ImageButton btnMenu;

    public ViewShiftPanelHeaderBinding(LinearLayout root, ImageButton btnToggle, ImageButton btnMenu) {
        this.root = root;
        this.btnToggle = btnToggle;
        this.btnMenu = btnMenu;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attach; the caller adds the root
     * itself.
     */
    public static ViewShiftPanelHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewShiftPanelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_shift_panel_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Both ids must be ImageButtons on descendants of the root. The root must be a LinearLayout,
     * and it is cast only after both lookups pass.
     */
    public static ViewShiftPanelHeaderBinding bind(View view) {
        ImageButton btnToggle = ViewBindings.findChildViewById(view, R.id.btn_toggle);
        if (btnToggle == null) {
            throw missing(view, R.id.btn_toggle);
        }
        ImageButton btnMenu = ViewBindings.findChildViewById(view, R.id.btn_menu);
        if (btnMenu == null) {
            throw missing(view, R.id.btn_menu);
        }
        return new ViewShiftPanelHeaderBinding((LinearLayout) view, btnToggle, btnMenu);
    }

    /**
     * The message names the id by its resource name, looked up through the root's Resources, so
     * the error says which view the layout lacks.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

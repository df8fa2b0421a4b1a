/*
 * Carries the carry-over screen's root, back button, confirm and reset-all controls and its list,
 * each set once by the constructor. There is no inflate or bind, and getRoot returns rootView
 * unchanged.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_carry_over. CarryOverFragment looks the views up itself and
 * calls the constructor.
 */
public final class FragmentCarryOverBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnBack;
    public final TextView btnConfirm;
    public final TextView btnResetAll;
    public final RecyclerView recyclerCarryOver;

    /**
     * Arguments are stored unchecked. The confirm and reset-all TextViews are adjacent parameters,
     * so swapping them compiles but wires each control to the other's role.
     */
    public FragmentCarryOverBinding(LinearLayout rootView, ImageButton btnBack, TextView btnConfirm,
                                    TextView btnResetAll, RecyclerView recyclerCarryOver) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnResetAll = btnResetAll;
        this.recyclerCarryOver = recyclerCarryOver;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

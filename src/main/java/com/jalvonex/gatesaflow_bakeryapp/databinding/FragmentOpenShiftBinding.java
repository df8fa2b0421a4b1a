/*
 * Holds the open-shift screen's views: back and confirm controls, a staff list, and deposit and
 * shift date fields, each paired with its Material text input layout. All are final and set once;
 * getRoot returns rootView unchanged.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout fragment_open_shift. OpenShiftFragment looks the views up itself and
 * calls the constructor.
 */
public final class FragmentOpenShiftBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnBack;
    public final TextView btnConfirm;
    public final TextInputEditText etDeposit;
    public final TextInputEditText etShiftDate;
    public final RecyclerView recyclerStaff;
    public final TextInputLayout tilDeposit;
    public final TextInputLayout tilShiftDate;

    /**
     * etDeposit and etShiftDate share a type, as do tilDeposit and tilShiftDate. Swapping either
     * pair in a call compiles but binds each field to the other view.
     */
    public FragmentOpenShiftBinding(LinearLayout rootView, ImageButton btnBack, TextView btnConfirm,
                                    TextInputEditText etDeposit, TextInputEditText etShiftDate,
                                    RecyclerView recyclerStaff, TextInputLayout tilDeposit,
                                    TextInputLayout tilShiftDate) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etDeposit = etDeposit;
        this.etShiftDate = etShiftDate;
        this.recyclerStaff = recyclerStaff;
        this.tilDeposit = tilDeposit;
        this.tilShiftDate = tilShiftDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

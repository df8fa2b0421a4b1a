/*
 * Holds references to the views of one staff row so callers reach them without repeated lookups.
 * It has no inflate or bind, so whoever inflates the row finds each view and passes it in. Every
 * field is final and set once, and getRoot returns the root given to the constructor.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_staff.
 */
public final class ItemStaffBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View accentBar;
    public final ImageButton btnArchive;
    public final ImageButton btnRemove;
    public final ImageButton btnRename;
    public final FrameLayout letterTile;
    public final TextView textLetter;
    public final TextView textStaffName;

    /**
     * Arguments are stored as given with no null check, so any view the caller could not find
     * stays null here.
     */
    public ItemStaffBinding(ConstraintLayout root, View accentBar, ImageButton btnArchive, ImageButton btnRemove,
                            ImageButton btnRename, FrameLayout letterTile, TextView textLetter,
                            TextView textStaffName) {
        this.root = root;
        this.accentBar = accentBar;
        this.btnArchive = btnArchive;
        this.btnRemove = btnRemove;
        this.btnRename = btnRename;
        this.letterTile = letterTile;
        this.textLetter = textLetter;
        this.textStaffName = textStaffName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

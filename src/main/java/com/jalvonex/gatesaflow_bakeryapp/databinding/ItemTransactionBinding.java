/*
 * Inflates or wraps one transaction row and checks that all six child views exist before handing
 * them back as final fields. Both inflate overloads end in bind, which looks up each id in turn
 * and stops at the first absent one by throwing a NullPointerException that names it, so a binding
 * returned by bind never holds a null view. The root itself must be a ConstraintLayout, or the
 * cast in bind fails.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout item_transaction: one cash transaction row.
 */
public final class ItemTransactionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView badgeDeleted;
    public final ImageView imgDirection;
    public final TextView tvAmount;
    public final TextView tvDescription;
    public final TextView tvMeta;
    public final View viewAccentBar;

    public ItemTransactionBinding(ConstraintLayout root, TextView badgeDeleted, ImageView imgDirection, TextView tvAmount, TextView tvDescription, TextView tvMeta, View viewAccentBar) {
        this.root = root;
        this.badgeDeleted = badgeDeleted;
        this.imgDirection = imgDirection;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvMeta = tvMeta;
        this.viewAccentBar = viewAccentBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent, when given, so the row's layout params come from it, but never lets
     * the inflater attach. addView attaches the row only when attachToParent is true, and then
     * parent must not be null.
     */
    public static ItemTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_transaction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * ViewBindings.findChildViewById searches below view and not view itself, so each id must sit
     * on a descendant of the root.
     */
    public static ItemTransactionBinding bind(View view) {
        TextView badgeDeleted = ViewBindings.findChildViewById(view, R.id.badge_deleted);
        if (badgeDeleted == null) {
            throw missing(view, R.id.badge_deleted);
        }
        ImageView imgDirection = ViewBindings.findChildViewById(view, R.id.img_direction);
        if (imgDirection == null) {
            throw missing(view, R.id.img_direction);
        }
        TextView tvAmount = ViewBindings.findChildViewById(view, R.id.tv_amount);
        if (tvAmount == null) {
            throw missing(view, R.id.tv_amount);
        }
        TextView tvDescription = ViewBindings.findChildViewById(view, R.id.tv_description);
        if (tvDescription == null) {
            throw missing(view, R.id.tv_description);
        }
        TextView tvMeta = ViewBindings.findChildViewById(view, R.id.tv_meta);
        if (tvMeta == null) {
            throw missing(view, R.id.tv_meta);
        }
        View viewAccentBar = ViewBindings.findChildViewById(view, R.id.view_accent_bar);
        if (viewAccentBar == null) {
            throw missing(view, R.id.view_accent_bar);
        }
        return new ItemTransactionBinding((ConstraintLayout) view, badgeDeleted, imgDirection, tvAmount, tvDescription, tvMeta, viewAccentBar);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw missing(...)
     * and the compiler sees that branch end. The message uses getResourceName, so it shows the
     * id's resource name rather than its raw integer.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

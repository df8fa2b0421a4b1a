/*
 * Stores one owner card's radio button and two text views in final fields set by the constructor.
 * There is no inflate or bind, so the caller supplies every view.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout item_pin_reset_owner: radioButton is radio_owner, avatarView tv_avatar,
 * nameView tv_owner_name.
 */
public final class ItemPinResetOwnerBinding implements ViewBinding {
    public final MaterialCardView root;
    public final RadioButton radioButton;
    public final TextView avatarView;
    public final TextView nameView;

    /**
     * The two TextView arguments are the avatar then the name, and reversing them still compiles.
     */
    public ItemPinResetOwnerBinding(MaterialCardView root, RadioButton radioOwner, TextView tvAvatar,
                                    TextView tvOwnerName) {
        this.root = root;
        this.radioButton = radioOwner;
        this.avatarView = tvAvatar;
        this.nameView = tvOwnerName;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}

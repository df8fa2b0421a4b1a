package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout item_staff_picker; the root card is also cardStaff. StaffPickerAdapter
 * looks the views up itself and calls the constructor.
 */
public final class ItemStaffPickerBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView cardStaff;
    public final RadioButton radioStaff;
    public final TextView tvAvatar;
    public final TextView tvStaffName;

    public ItemStaffPickerBinding(MaterialCardView rootView, MaterialCardView cardStaff, RadioButton radioStaff,
                                  TextView tvAvatar, TextView tvStaffName) {
        this.rootView = rootView;
        this.cardStaff = cardStaff;
        this.radioStaff = radioStaff;
        this.tvAvatar = tvAvatar;
        this.tvStaffName = tvStaffName;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}

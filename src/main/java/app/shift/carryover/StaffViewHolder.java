package app.shift.carryover;

import c2.j1_2;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemStaffPickerBinding;

/**
 * Row holder for one staff entry. owner is the adapter whose selectedStaffId decides how the row
 * is drawn.
 */
public final class StaffViewHolder extends j1_2 {
    public final StaffPickerAdapter owner;
    public final ItemStaffPickerBinding binding;

    public StaffViewHolder(StaffPickerAdapter owner, ItemStaffPickerBinding binding) {
        super(binding.rootView);
        this.owner = owner;
        this.binding = binding;
    }
}

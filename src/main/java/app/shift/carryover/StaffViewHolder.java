package app.shift.carryover;

import androidx.lifecycle.n1;

import c2.j1_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Row holder for one staff entry. owner is the adapter whose selectedStaffId decides how the row
 * is drawn.
 */
public final class StaffViewHolder extends j1_2 {
    public final StaffPickerAdapter owner;
    public final n1 binding;

    public StaffViewHolder(StaffPickerAdapter staffPickerAdapter, n1 binding) {
        super((MaterialCardView) binding.p);
        this.owner = staffPickerAdapter;
        this.binding = binding;
    }
}

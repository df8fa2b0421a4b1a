/*
 * Keeps one staff card's binding together with the adapter that created it. The bind step reads
 * selectedStaffId through owner and hands owner to each StaffPickClickListener.
 */
package app.shift.carryover;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemStaffPickerBinding;

public final class StaffViewHolder extends RecyclerView.ViewHolder {
    public final StaffPickerAdapter owner;
    public final ItemStaffPickerBinding binding;

    public StaffViewHolder(StaffPickerAdapter owner, ItemStaffPickerBinding binding) {
        super(binding.rootView);
        this.owner = owner;
        this.binding = binding;
    }
}

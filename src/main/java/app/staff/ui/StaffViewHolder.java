/*
 * Holds one staff row's binding and the adapter that created it. StaffAdapter reads both when
 * binding a position. The binding's root becomes the holder's item view.
 */
package app.staff.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemStaffBinding;

public final class StaffViewHolder extends RecyclerView.ViewHolder {
    public final StaffAdapter adapter;
    public final ItemStaffBinding binding;

    public StaffViewHolder(StaffAdapter staffAdapter, ItemStaffBinding binding) {
        super(binding.root);
        this.adapter = staffAdapter;
        this.binding = binding;
    }
}

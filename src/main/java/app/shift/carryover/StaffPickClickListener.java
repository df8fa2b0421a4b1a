package app.shift.carryover;

import android.view.View;

import app.entity.StaffEntity;

import ia.k_2;

import java.util.Iterator;
import java.util.List;

/**
 * Selects a staff member in the picker. Only the previously selected row and the clicked row are
 * redrawn.
 */
public final class StaffPickClickListener implements View.OnClickListener {
    public final StaffEntity item;

    public final StaffPickerAdapter adapter;
    public final StaffViewHolder holder;

    public StaffPickClickListener(StaffPickerAdapter staffPickerAdapter, StaffEntity staffEntity, StaffViewHolder staffViewHolder) {
        this.adapter = staffPickerAdapter;
        this.item = staffEntity;
        this.holder = staffViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StaffPickerAdapter observable = this.adapter;
        // The old id is read before it is overwritten, so its row can still be found.
        String str = this.adapter.selectedStaffId;
        this.adapter.selectedStaffId = this.item.id;
        // onSelect runs after selectedStaffId already holds the new id.
        this.adapter.onSelect.invoke(this.item);
        List list = this.adapter.getCurrentList();
        k_2.d("getCurrentList(...)", list);
        // Find the row of the previously selected staff member
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (k_2.a(((StaffEntity) it.next()).id, str)) {
                break;
            } else {
                i++;
            }
        }
        Integer numValueOf = Integer.valueOf(i);
        if (i < 0) {
            numValueOf = null;
        }
        // If there was no previous selection, or that id is no longer in the list, only the
        // clicked row is refreshed.
        if (numValueOf != null) {
            observable.notifyItemRangeChanged(numValueOf.intValue(), 1);
        }
        // Refresh the clicked row at its current adapter position
        // The position counts only while the holder is still bound to this same adapter.
        int i2 = this.holder.getBindingAdapterPosition();
        // Clicking the row that is already selected refreshes that row twice.
        observable.notifyItemRangeChanged(i2, 1);
    }
}

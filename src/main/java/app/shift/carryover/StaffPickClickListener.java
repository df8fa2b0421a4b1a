/*
 * Selects the clicked staff member in a StaffPickerAdapter. It records the new id, reports the
 * item through onSelect, and then asks the adapter to refresh both the previously selected row and
 * the clicked row. As a result, only the new row is bound as selected.
 */
package app.shift.carryover;

import android.view.View;

import app.entity.StaffEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class StaffPickClickListener implements View.OnClickListener {
    public final StaffEntity item;

    public final StaffPickerAdapter adapter;
    public final StaffViewHolder holder;

    public StaffPickClickListener(StaffPickerAdapter adapter, StaffEntity item, StaffViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StaffPickerAdapter adapter = this.adapter;
        // The old id must be read before it is overwritten, because it is used to find the row
        // that loses its highlight.
        String previousId = this.adapter.selectedStaffId;
        this.adapter.selectedStaffId = this.item.id;
        this.adapter.onSelect.invoke(this.item);
        List staffList = this.adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(staffList, "getCurrentList(...)");
        // Find the row of the previously selected staff member
        Iterator it = staffList.iterator();
        // For example, with rows A, B, C and B chosen before, previousIndex stops at 1. If no row
        // matches, including when nothing was chosen before, it becomes -1 and no previous row is
        // refreshed.
        int previousIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                previousIndex = -1;
                break;
            } else if (Intrinsics.areEqual(((StaffEntity) it.next()).id, previousId)) {
                break;
            } else {
                previousIndex++;
            }
        }
        Integer previousPosition = Integer.valueOf(previousIndex);
        if (previousIndex < 0) {
            previousPosition = null;
        }
        if (previousPosition != null) {
            // The refresh binds that row again, so its colors and radio button follow the new
            // selectedStaffId.
            adapter.notifyItemRangeChanged(previousPosition.intValue(), 1);
        }
        // Refresh the clicked row at its current adapter position
        // The position counts only while the holder is still bound to this same adapter.
        int clickedPosition = this.holder.getBindingAdapterPosition();
        adapter.notifyItemRangeChanged(clickedPosition, 1);
    }
}

package app.shift.carryover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.StaffEntity;

import c2.o0_2;
import c2.p0_2;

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
        p0_2 observable = this.adapter.a;
        // The old id is read before it is overwritten, so its row can still be found.
        String str = this.adapter.selectedStaffId;
        this.adapter.selectedStaffId = this.item.id;
        // onSelect runs after selectedStaffId already holds the new id.
        this.adapter.onSelect.invoke(this.item);
        List list = this.adapter.c.f;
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
            observable.c(numValueOf.intValue(), 1);
        }
        // Refresh the clicked row at its current adapter position
        int i2 = -1;
        if (this.holder.r != null) {
            RecyclerView recyclerView = this.holder.q;
            if (recyclerView != null) {
                o0_2 adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int position = this.holder.q.F(this.holder);
                    // The position counts only while the holder is still bound to this same
                    // adapter.
                    if (position != -1 && this.holder.r == adapter) {
                        i2 = position;
                    }
                }
            }
        }
        // Clicking the row that is already selected refreshes that row twice.
        observable.c(i2, 1);
    }
}

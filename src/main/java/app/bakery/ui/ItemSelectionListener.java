/*
 * Stores the id of the staff member tapped in a list into a shared ObjectRef, so the code holding
 * that ref can read the current choice; both which values act the same.
 */
package app.bakery.ui;

import android.view.View;
import android.widget.AdapterView;

import app.entity.StaffEntity;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ItemSelectionListener implements AdapterView.OnItemClickListener {

    public final int which;

    public final Ref.ObjectRef selectedId;

    public final List items;

    public ItemSelectionListener(Ref.ObjectRef selectedId, List items, int which) {
        this.which = which;
        this.selectedId = selectedId;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long rowId) {
        switch (this.which) {
            case 0:
                // index is the clicked position, so items must list staff in the same order the
                // adapter shows them; an index past the end of items throws.
                String id = ((StaffEntity) this.items.get(index)).id;
                this.selectedId.element = id;
                break;
            default:
                String id2 = ((StaffEntity) this.items.get(index)).id;
                this.selectedId.element = id2;
                break;
        }
    }
}

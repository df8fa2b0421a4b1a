/*
 * Handles a click on one of a staff row's action buttons. It passes the row's StaffEntity to a
 * callback stored on the adapter: kind 0 goes to onRename, kind 1 to onRemove, and any other kind
 * to onArchive. The callback is read from the adapter when the click happens.
 */
package app.staff.ui;

import android.view.View;

import app.entity.StaffEntity;

public final class StaffItemClickListener implements View.OnClickListener {
    public final int kind;
    public final StaffAdapter adapter;
    public final StaffEntity item;

    public StaffItemClickListener(StaffAdapter staffAdapter, StaffEntity staffEntity, int kind) {
        this.kind = kind;
        this.adapter = staffAdapter;
        this.item = staffEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.adapter.onRename.invoke(this.item);
                break;
            }
            case 1: {
                this.adapter.onRemove.invoke(this.item);
                break;
            }
            default: {
                this.adapter.onArchive.invoke(this.item);
                break;
            }
        }
    }
}

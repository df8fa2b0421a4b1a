package androidx.lifecycle;

import app.coroutines.ProductEditDialog;
import app.staff.ui.StaffDialogFragment;

/**
 * The no-argument callbacks the app hands to its save steps; kind picks the owner and the action:
 * 3 and 13 close the product dialog and the staff dialog once their save has gone through.
 */
public final class h_2 implements ha.a_2 {
    public final int kind;
    public final Object owner;

    public h_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ((ProductEditDialog) this.owner).R(false, false);
                return t9.w_2.a;
            case 13:
                ((StaffDialogFragment) this.owner).R(false, false);
                return t9.w_2.a;
            default:
                throw new IllegalStateException("h_2 kind " + this.kind);
        }
    }
}

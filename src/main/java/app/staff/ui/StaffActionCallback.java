package app.staff.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Bundle;

import androidx.lifecycle.k1_2;

import app.entity.StaffEntity;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.staff.StaffManagementFragment;

/**
 * The staff rows' actions; kind 0 opens the rename dialog, 1 removes the staff member (a failure
 * shows a snackbar), any other kind archives or unarchives.
 */
public final class StaffActionCallback implements Function1 {
    public final int kind;
    public final StaffManagementFragment fragment;

    public StaffActionCallback(StaffManagementFragment staffManagementFragment, int kind) {
        this.kind = kind;
        this.fragment = staffManagementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StaffEntity staffEntity = (StaffEntity) obj;
        StaffViewModel viewModel = (StaffViewModel) this.fragment.viewModel$delegate.getValue();
        switch (this.kind) {
            case 0: {
                // The dialog reads these keys; "staff_id" puts it in rename mode.
                StaffDialogFragment dialog = new StaffDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("staff_id", staffEntity.id);
                bundle.putString("staff_name", staffEntity.name);
                dialog.Q(bundle);
                dialog.T(this.fragment.h(), "staff_dialog");
                return Unit.INSTANCE;
            }
            case 1:
                viewModel.removeStaff(staffEntity.id, new k1_2(this.fragment, 5, this.fragment.m(R.string.staff_remove_failed)));
                return Unit.INSTANCE;
            default:
                viewModel.toggleArchived(staffEntity);
                return Unit.INSTANCE;
        }
    }
}

package staffing;

import android.view.View;

import app.pin.PinDialogs;
import app.staff.ui.StaffDialogFragment;
import app.staff.ui.StaffFragmentAction;
import app.storage.AppPreferences;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;
import com.jalvonex.gatesaflow_bakeryapp.MainActivity;
import com.jalvonex.gatesaflow_bakeryapp.ui.staff.StaffManagementFragment;

/**
 * The staff screen's buttons; kind 0 is the header's menu button (closes the drawer), 1 and 2 the
 * Active and Archived pills, 3 the manage button (asks for the PIN, setting one first when none is
 * stored, then shows the add button and the row actions), 4 the add button.
 */
public final class StaffClickListener implements View.OnClickListener {
    public final int kind;
    public final StaffManagementFragment fragment;

    public StaffClickListener(StaffManagementFragment staffManagementFragment, int kind) {
        this.kind = kind;
        this.fragment = staffManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.fragment.K()).closeDrawer();
                return;
            case 1:
                this.fragment.setActiveTab(true);
                return;
            case 2:
                this.fragment.setActiveTab(false);
                return;
            case 3: {
                AppPreferences pinRepository = ((JalvonexFlowApplication) this.fragment.K().getApplication()).getPinRepository();
                if (pinRepository.hasPin()) {
                    PinDialogs.showVerifyPin(this.fragment, pinRepository, new StaffFragmentAction(this.fragment, 3));
                } else {
                    PinDialogs.showSetPin(this.fragment, pinRepository, new StaffFragmentAction(this.fragment, 2));
                }
                return;
            }
            default:
                // No arguments: the dialog opens in add mode.
                new StaffDialogFragment().T(this.fragment.h(), "staff_dialog");
                return;
        }
    }
}

/*
 * Click handler for the pre-close confirmation dialog, with two actions picked by kind. Kind 0
 * posts the pre_close_select_cash_tab result to the parent fragment manager and pops the dialog;
 * any other kind navigates to close step 1.
 */
package app.report;

import android.os.Bundle;
import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.PreCloseConfirmationDialog;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class PreCloseConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final PreCloseConfirmationDialog dialog;

    public PreCloseConfirmationClickListener(PreCloseConfirmationDialog preCloseConfirmationDialog, int kind) {
        this.kind = kind;
        this.dialog = preCloseConfirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.dialog;
        switch (this.kind) {
            case 0:
                // Report the cash tab selection to the caller, then close the dialog
                // The empty bundle carries nothing; receiving the key is the whole message.
                Bundle bundle = new Bundle(0);
                // The result is set before popBackStack, while the dialog is still attached to its
                // parent fragment manager.
                fragment.getParentFragmentManager().setFragmentResult("pre_close_select_cash_tab", bundle);
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            default:
                fragment.getClass();
                // No arguments or navigation options are passed.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_pre_close_confirmation_to_close_step1, null, null);
                return;
        }
    }
}

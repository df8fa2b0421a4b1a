/*
 * Handles clicks on the second shift-close screen, with switchIndex choosing the action: 0 pops
 * the navigation back stack, and any other value navigates from step 2 to step 3.
 */
package app.report;

import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep2Fragment;

import androidx.navigation.fragment.NavHostFragment;

public final class CloseStep2ClickListener implements View.OnClickListener {
    public final int switchIndex;
    public final CloseStep2Fragment fragment;

    public CloseStep2ClickListener(CloseStep2Fragment closeStep2Fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = closeStep2Fragment;
    }

    @Override
    public final void onClick(View view) {
        CloseStep2Fragment closeStep2Fragment = this.fragment;
        switch (this.switchIndex) {
            case 0:
                // Uses the NavController of the host the fragment sits in; popBackStack returns
                // false when nothing can be popped.
                NavHostFragment.findNavController(closeStep2Fragment).popBackStack();
                return;
            default:
                // No arguments and no navigation options are passed.
                NavHostFragment.findNavController(closeStep2Fragment).navigate(R.id.action_close_step2_to_step3, null, null);
                return;
        }
    }
}

/*
 * Handles two click actions on the first shift-close screen, handing the save work to the
 * fragment's ProductCountViewModel instead of running it in the fragment.
 */
package app.report;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.w0;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep1Fragment;

import coroutines.CoroutineLauncher;
import androidx.navigation.fragment.NavHostFragment;

/**
 * switchIndex 0 navigates up; any other value saves the leftovers for the shift being closed.
 */
public final class CloseStepClickListener implements View.OnClickListener {
    public final int switchIndex;
    public final CloseStep1Fragment fragment;

    public CloseStepClickListener(CloseStep1Fragment closeStep1Fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = closeStep1Fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchIndex) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                CloseStep1Fragment closeStep1Fragment = this.fragment;
                ProductCountViewModel productCountViewModel = (ProductCountViewModel) closeStep1Fragment.viewModel$delegate.getValue();
                androidx.lifecycle.h_2 h_2 = new androidx.lifecycle.h_2(10, closeStep1Fragment);
                // The id is read once into a local, so the null test and the launch see the same
                // value.
                String shiftId = productCountViewModel.closingShiftId;
                // With no closingShiftId the click does nothing and nothing is launched.
                if (shiftId != null) {
                    // The job runs in viewModelScope, so it outlives this click and is cancelled
                    // when the view model is cleared; it receives the view model, the h_2 built
                    // from the fragment and the shift id.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productCountViewModel), null, null, new w0(productCountViewModel, h_2, shiftId, null, 6), 3);
                    return;
                }
                return;
        }
    }
}

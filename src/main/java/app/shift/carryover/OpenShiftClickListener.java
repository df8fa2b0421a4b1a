/*
 * Handles the clicks on the open-shift screen by mode. Mode 0 returns to home, and modes 1 and 2
 * both open the fragment's date picker. Every other mode validates the form and opens the shift: a
 * staff member must be selected and the deposit must not be negative. On success it puts the staff
 * id, deposit and selected date in a Bundle and passes TRUE to the view model's saving. It then
 * launches a w0 task in the view model's scope, with a CompositeCallback carrying that bundle and
 * an h_2 built from the fragment.
 */
package app.shift.carryover;

import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.w0;
import androidx.navigation.fragment.NavHostFragment;

import app.bakery.ui.CompositeCallback;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentOpenShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import pa.m_2;
import kotlin.text.StringsKt;

import coroutines.CoroutineLauncher;

public final class OpenShiftClickListener implements View.OnClickListener {
    public final int mode;
    public final OpenShiftFragment fragment;

    public OpenShiftClickListener(OpenShiftFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 pops back to home, 1 and 2 handle the field click, any other opens the shift
        switch (this.mode) {
            case 0:
                NavHostFragment.findNavController(this.fragment).popBackStack(R.id.nav_home, false);
                break;
            case 1:
                this.fragment.showDatePicker();
                break;
            case 2:
                this.fragment.showDatePicker();
                break;
            default:
                OpenShiftFragment openShiftFragment = this.fragment;
                String staffId = openShiftFragment.staffAdapter.selectedStaffId;
                // With no staff chosen, focus moves to the staff list and nothing is saved.
                if (staffId == null) {
                    FragmentOpenShiftBinding staffListBinding = openShiftFragment.binding;
                    Intrinsics.checkNotNull(staffListBinding);
                    staffListBinding.recyclerStaff.requestFocus();
                    break;
                } else {
                    FragmentOpenShiftBinding depositBinding = openShiftFragment.binding;
                    Intrinsics.checkNotNull(depositBinding);
                    Editable depositText = depositBinding.etDeposit.getText();
                    String input = depositText != null ? depositText.toString() : null;
                    // Text that does not parse as a number becomes zero, so such an entry is
                    // accepted as a 0 deposit.
                    BigDecimal deposit = StringsKt.toBigDecimalOrNull(m_2.B0(input == null ? "" : input).toString());
                    if (deposit == null) {
                        deposit = BigDecimal.ZERO;
                    }
                    // Only negative amounts are rejected: -5 shows the error and stops here, while
                    // 0 passes.
                    if (deposit.compareTo(BigDecimal.ZERO) < 0) {
                        FragmentOpenShiftBinding errorBinding = openShiftFragment.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        errorBinding.tilDeposit.setError(openShiftFragment.getString(R.string.open_shift_deposit_error));
                        break;
                    } else {
                        FragmentOpenShiftBinding clearErrorBinding = openShiftFragment.binding;
                        Intrinsics.checkNotNull(clearErrorBinding);
                        // Clears an error left from an earlier attempt before moving on.
                        clearErrorBinding.tilDeposit.setError(null);
                        Bundle bundle = new Bundle();
                        // These keys match the ones CarryOverClickListener reads: staffId, deposit
                        // and shiftDate.
                        bundle.putString("staffId", staffId);
                        bundle.putString("deposit", deposit.toPlainString());
                        // LocalDate.toString gives ISO form, which LocalDate.parse on the
                        // carry-over side reads back.
                        bundle.putString("shiftDate", openShiftFragment.selectedDate.toString());
                        OpenShiftViewModel viewModel = openShiftFragment.getViewModel();
                        CompositeCallback toCarryOver = new CompositeCallback(openShiftFragment, 1, bundle);
                        h_2 homeCallback = new h_2(12, openShiftFragment);
                        // The flag is raised before the task is launched.
                        viewModel.saving.k(Boolean.TRUE);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new w0(viewModel, homeCallback, toCarryOver, null, 7), 3);
                        break;
                    }
                }
        }
    }
}

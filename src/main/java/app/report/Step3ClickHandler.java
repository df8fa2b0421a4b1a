/*
 * Click handler for close step 3: kind 0 navigates up, and any other kind validates the entered
 * cash and starts the save. A value that fails to parse puts an error on the cash input layout. A
 * valid value clears the error, sets saving to TRUE and launches a coroutine. The coroutine
 * receives the value, the current ReconciliationState, the view model and a callback object
 * created with the fragment.
 */
package app.report;

import androidx.lifecycle.ViewModelKt;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.t0_2;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep3Binding;
import kotlin.jvm.internal.Intrinsics;
import pa.m_2;
import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;

public final class Step3ClickHandler implements View.OnClickListener {
    public final int kind;
    public final CloseStep3Fragment fragment;

    public Step3ClickHandler(CloseStep3Fragment closeStep3Fragment, int kind) {
        this.kind = kind;
        this.fragment = closeStep3Fragment;
    }

    @Override
    public final void onClick(View view) {
        final CloseStep3Fragment closeStep3Fragment = this.fragment;
        switch (this.kind) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(closeStep3Fragment).navigateUp();
                return;
            default:
                FragmentCloseStep3Binding binding = closeStep3Fragment.binding;
                Intrinsics.checkNotNull(binding);
                Editable text = ((TextInputEditText) binding.cashInput).getText();
                String str = text != null ? text.toString() : null;
                // toBigDecimalOrNull returns null for empty text and for anything that is not a
                // plain decimal, so "12,50" shows the error while "12.50" is accepted.
                BigDecimal parse = StringsKt.toBigDecimalOrNull(m_2.B0(str == null ? "" : str).toString());
                if (parse == null) {
                    FragmentCloseStep3Binding binding2 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((TextInputLayout) binding2.cashInputLayout).setError(closeStep3Fragment.m(R.string.close_step3_actual_cash_error));
                } else {
                    FragmentCloseStep3Binding binding3 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((TextInputLayout) binding3.cashInputLayout).setError(null);
                    final CloseStep3ViewModel viewModel = closeStep3Fragment.getViewModel();
                    androidx.lifecycle.h_2 callback = new androidx.lifecycle.h_2(11, closeStep3Fragment);
                    // The state is read once from the LiveData's current value and is not
                    // observed. When it is null, the click ends with the error cleared, no save
                    // started and saving unchanged.
                    ReconciliationState reconciliationState = (ReconciliationState) viewModel.shiftStateLive.d();
                    // Only save once the shift state has been loaded
                    if (reconciliationState != null) {
                        // saving is set TRUE before the launch, so observers of saving see the
                        // change before the coroutine runs.
                        viewModel.savingMutable.k(Boolean.TRUE);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new t0_2(parse, reconciliationState, viewModel, callback, null, 4), 3);
                    }
                }
                return;
        }
    }
}

/*
 * Function run with data for the open-shift fragment, with its use chosen by mode. Mode 0 passes
 * the staff list to staffAdapter through f. Every other mode takes the default deposit and writes
 * it into the deposit field, but only when the field is empty.
 */
package app.shift.carryover;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentOpenShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

public final class OpenShiftCallback implements Function1 {
    public final int mode;
    public final OpenShiftFragment fragment;

    public OpenShiftCallback(OpenShiftFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 receives the staff list, any other mode the default deposit
        switch (this.mode) {
            case 0:
                List staff = (List) obj;
                this.fragment.staffAdapter.f(staff);
                break;
            default:
                BigDecimal deposit = (BigDecimal) obj;
                OpenShiftFragment openShiftFragment = this.fragment;
                FragmentOpenShiftBinding binding = openShiftFragment.binding;
                Intrinsics.checkNotNull(binding);
                CharSequence currentText = binding.etDeposit.getText();
                // Filling only an empty field keeps whatever the user already typed. toPlainString
                // avoids exponent form, so 1E+3 is shown as "1000".
                if (currentText == null || currentText.length() == 0) {
                    FragmentOpenShiftBinding fillBinding = openShiftFragment.binding;
                    Intrinsics.checkNotNull(fillBinding);
                    fillBinding.etDeposit.setText(deposit.toPlainString());
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

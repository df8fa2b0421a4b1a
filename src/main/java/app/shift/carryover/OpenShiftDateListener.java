package app.shift.carryover;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentOpenShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;
import com.google.android.material.textfield.TextInputEditText;

import ia.k_2;

import java.time.LocalDate;

/**
 * Receives the date chosen in the picker. It stores the date on the fragment and shows it in the
 * date field.
 */
public final class OpenShiftDateListener implements DatePickerDialog.OnDateSetListener {
    public final OpenShiftFragment fragment;

    public OpenShiftDateListener(OpenShiftFragment openShiftFragment) {
        this.fragment = openShiftFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The picker's month is zero-based
        LocalDate localDateOf = LocalDate.of(i, i2 + 1, i3);
        k_2.d("of(...)", localDateOf);
        OpenShiftFragment openShiftFragment = this.fragment;
        // The date is stored first. The field text and the shiftDate later put in the bundle both
        // come from this same value.
        openShiftFragment.selectedDate = localDateOf;
        FragmentOpenShiftBinding depositEditBinding = openShiftFragment.binding;
        k_2.b(depositEditBinding);
        ((TextInputEditText) depositEditBinding.etShiftDate).setText(openShiftFragment.selectedDate.format(openShiftFragment.dateFormatter));
    }
}

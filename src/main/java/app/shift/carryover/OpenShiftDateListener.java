/*
 * Receives the date picked in a DatePickerDialog, stores it as the fragment's selectedDate and
 * shows it in the shift date field using the fragment's dateFormatter. OpenShiftClickListener
 * later sends that stored value as shiftDate.
 */
package app.shift.carryover;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentOpenShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.OpenShiftFragment;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class OpenShiftDateListener implements DatePickerDialog.OnDateSetListener {
    public final OpenShiftFragment fragment;

    public OpenShiftDateListener(OpenShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based
        LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
        // For example, month 11 from the picker becomes 12, December.
        Intrinsics.checkNotNullExpressionValue(date, "of(...)");
        OpenShiftFragment openShiftFragment = this.fragment;
        openShiftFragment.selectedDate = date;
        FragmentOpenShiftBinding binding = openShiftFragment.binding;
        Intrinsics.checkNotNull(binding);
        // The field is formatted from selectedDate after it is set, so the shown text matches the
        // stored date.
        binding.etShiftDate.setText(openShiftFragment.selectedDate.format(openShiftFragment.dateFormatter));
    }
}

// Moved out of the build, unchanged: case 0 of onClick in
// src/main/java/app/bakery/ui/ShiftEditClickListener.java (the active shift's edit dialog), parked
// until ActiveShiftFragment compiles; it goes back into that switch, unchanged.
package app.bakery.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import coroutines.CoroutineLauncher;
import dialogs.AppDialog;
import app.entity.ShiftEntity;
import formbinding.FragmentPinResetBinding;
import fragments.ContextHost;
import app.summary.RecordSaveJob;
import app.summary.ShiftDetailViewModel;
import refs.ClickTimer;
import refs.StaffIdHolder;
import strings.DecimalParser;
import strings.StringUtils;

import java.math.BigDecimal;

public final class ShiftEditClickListener {
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ActiveShiftFragment activeShiftFragment = (ActiveShiftFragment) host;
                EditText editText = (EditText) binding.amountInput;
                TextView tvEditError = (TextView) binding.errorText;
                String text = editText.getText() != null ? editText.getText().toString() : null;
                // Empty input trims to "". A null parse result, like a negative one, shows the
                // error and keeps the dialog open. Zero is accepted.
                BigDecimal licensedEnd = DecimalParser.parse(StringUtils.trim(text != null ? text : "").toString());
                if (licensedEnd == null || licensedEnd.compareTo(BigDecimal.ZERO) < 0) {
                    tvEditError.setText(activeShiftFragment.getString(R.string.shift_edit_invalid_amount));
                    tvEditError.setVisibility(View.VISIBLE);
                    return;
                }
                // The error is hidden only once the input is valid.
                tvEditError.setVisibility(View.GONE);
                ActiveShiftViewModel vm = activeShiftFragment.getViewModel();
                String staffId = (String) staffIdRef.staffId;
                long startTime = startTimer.time;
                ShiftEntity shift = (ShiftEntity) vm.activeShift.getValue();
                // With no active shift or shift id, nothing is saved, but the dialog still closes.
                if (shift != null) {
                    String shiftId = shift.id;
                    if (shiftId != null) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ShiftEditCoroutine(vm, shiftId, staffId, licensedEnd, startTime, null), 3);
                    }
                }
                dialog.dismiss();
                break;
        }
    }
}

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

/**
 * kind 0 serves ActiveShiftFragment with one amount field, and any other kind serves
 * ShiftDetailFragment with two. The host must match the kind, or the cast fails.
 */
public final class ShiftEditClickListener implements View.OnClickListener {

    public final int kind;
    public final FragmentPinResetBinding binding;
    public final ContextHost host;
    public final StaffIdHolder staffIdRef;
    public final ClickTimer startTimer;
    public final AppDialog dialog;

    public ShiftEditClickListener(FragmentPinResetBinding binding, ContextHost fragmentBinding, StaffIdHolder staffId, ClickTimer startTimer, AppDialog dialog, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.host = fragmentBinding;
        this.staffIdRef = staffId;
        this.startTimer = startTimer;
        this.dialog = dialog;
    }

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
            default:
                ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) host;
                EditText editTextEnd = (EditText) binding.amountInput;
                TextView tvEditErrorDetail = (TextView) binding.errorText;
                String textEnd = editTextEnd.getText() != null ? editTextEnd.getText().toString() : null;
                BigDecimal licensedEndDetail = DecimalParser.parse(StringUtils.trim(textEnd != null ? textEnd : "").toString());
                Editable textCityValue = ((EditText) binding.secondAmountInput).getText();
                String textCityStr = textCityValue != null ? textCityValue.toString() : null;
                BigDecimal cityDetail = DecimalParser.parse(StringUtils.trim(textCityStr != null ? textCityStr : "").toString());
                // Both fields must parse and be non-negative. One bad field blocks the whole save.
                if (licensedEndDetail == null || licensedEndDetail.compareTo(BigDecimal.ZERO) < 0
                        || cityDetail == null || cityDetail.compareTo(BigDecimal.ZERO) < 0) {
                    tvEditErrorDetail.setText(shiftDetailFragment.getString(R.string.shift_edit_invalid_amount));
                    tvEditErrorDetail.setVisibility(View.VISIBLE);
                    return;
                }
                tvEditErrorDetail.setVisibility(View.GONE);
                ShiftDetailViewModel saveVm = shiftDetailFragment.getViewModel();
                String staffIdDetail = (String) staffIdRef.staffId;
                long saveTime = startTimer.time;
                String shiftIdDetail = saveVm.shiftId;
                // With no shift id, the save is skipped, but the dialog still closes below.
                if (shiftIdDetail != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(saveVm), null, null, new RecordSaveJob(saveVm, shiftIdDetail, staffIdDetail, licensedEndDetail, cityDetail, saveTime, null), 3);
                }
                dialog.dismiss();
                break;
        }
    }
}

package app.bakery.ui;

import android.text.Editable;
import app.summary.ShiftDetailViewModel;
import app.summary.RecordSaveJob;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import coroutines.CoroutineLauncher;
import app.entity.ShiftEntity;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import text.StringUtils;

import java.math.BigDecimal;

/**
 * kind 0 serves ActiveShiftFragment with one amount field, and any other kind serves
 * ShiftDetailFragment with two. The host must match the kind, or the cast fails.
 */
public final class ShiftEditClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogEditShiftBinding binding;
    public final Fragment host;
    public final Ref.ObjectRef staffIdRef;
    public final Ref.LongRef startTimer;
    public final AlertDialog dialog;

    public ShiftEditClickListener(DialogEditShiftBinding binding, Fragment fragmentBinding, Ref.ObjectRef staffId, Ref.LongRef startTimer, AlertDialog dialog, int kind) {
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
                BigDecimal licensedEnd = StringsKt.toBigDecimalOrNull(StringUtils.trim(text != null ? text : "").toString());
                if (licensedEnd == null || licensedEnd.compareTo(BigDecimal.ZERO) < 0) {
                    tvEditError.setText(activeShiftFragment.getString(R.string.shift_edit_invalid_amount));
                    tvEditError.setVisibility(View.VISIBLE);
                    return;
                }
                // The error is hidden only once the input is valid.
                tvEditError.setVisibility(View.GONE);
                ShopViewModel vm = activeShiftFragment.getViewModel();
                String staffId = (String) staffIdRef.element;
                long startTime = startTimer.element;
                ShiftEntity shift = (ShiftEntity) vm.activeShift.getValue();
                // With no active shift or shift id, nothing is saved, but the dialog still closes.
                if (shift != null) {
                    String shiftId = shift.id;
                    if (shiftId != null) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new SubmitAmountCoroutine(vm, shiftId, staffId, licensedEnd, startTime, null), 3);
                    }
                }
                dialog.dismiss();
                break;
            default:
                ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) host;
                EditText editTextEnd = (EditText) binding.amountInput;
                TextView tvEditErrorDetail = (TextView) binding.errorText;
                String textEnd = editTextEnd.getText() != null ? editTextEnd.getText().toString() : null;
                BigDecimal licensedEndDetail = StringsKt.toBigDecimalOrNull(StringUtils.trim(textEnd != null ? textEnd : "").toString());
                Editable textCityValue = ((EditText) binding.secondAmountInput).getText();
                String textCityStr = textCityValue != null ? textCityValue.toString() : null;
                BigDecimal cityDetail = StringsKt.toBigDecimalOrNull(StringUtils.trim(textCityStr != null ? textCityStr : "").toString());
                // Both fields must parse and be non-negative. One bad field blocks the whole save.
                if (licensedEndDetail == null || licensedEndDetail.compareTo(BigDecimal.ZERO) < 0
                        || cityDetail == null || cityDetail.compareTo(BigDecimal.ZERO) < 0) {
                    tvEditErrorDetail.setText(shiftDetailFragment.getString(R.string.shift_edit_invalid_amount));
                    tvEditErrorDetail.setVisibility(View.VISIBLE);
                    return;
                }
                tvEditErrorDetail.setVisibility(View.GONE);
                ShiftDetailViewModel saveVm = shiftDetailFragment.getViewModel();
                String staffIdDetail = (String) staffIdRef.element;
                long saveTime = startTimer.element;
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

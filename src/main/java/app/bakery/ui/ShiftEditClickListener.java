/*
 * Validates and saves the amounts typed into the shift edit dialog. kind 0 treats host as an
 * ActiveShiftFragment and checks one deposit amount. Any other kind treats host as a
 * ShiftDetailFragment and also checks a second, actual-cash amount. On bad input the listener
 * shows an error and keeps the dialog open. On good input it launches a save in the host's view
 * model scope with the staff id and opened-at time read from the shared refs, then dismisses the
 * dialog.
 */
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

public final class ShiftEditClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogEditShiftBinding binding;
    public final Fragment host;
    public final Ref.ObjectRef staffIdRef;
    public final Ref.LongRef openedAtRef;
    public final AlertDialog dialog;

    public ShiftEditClickListener(DialogEditShiftBinding binding, Fragment host, Ref.ObjectRef staffIdRef, Ref.LongRef openedAtRef, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.host = host;
        this.staffIdRef = staffIdRef;
        this.openedAtRef = openedAtRef;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if a kind 0 listener is given any other
                // fragment type.
                ActiveShiftFragment activeShiftFragment = (ActiveShiftFragment) host;
                EditText depositInput = binding.amountInput;
                TextView errorText = binding.errorText;
                String depositText = depositInput.getText() != null ? depositInput.getText().toString() : null;
                // Input is trimmed and then parsed, and empty or unparsable text gives null. So "
                // 12.50 " passes as 12.50 and "0" passes, while "-1", "" or "abc" show the error.
                BigDecimal deposit = StringsKt.toBigDecimalOrNull(StringUtils.trim(depositText != null ? depositText : "").toString());
                if (deposit == null || deposit.compareTo(BigDecimal.ZERO) < 0) {
                    errorText.setText(activeShiftFragment.getString(R.string.shift_edit_invalid_amount));
                    errorText.setVisibility(View.VISIBLE);
                    return;
                }
                errorText.setVisibility(View.GONE);
                ShopViewModel vm = activeShiftFragment.getViewModel();
                // The refs are read at click time, not when the listener was built, so values
                // written into them while the dialog was open are the ones saved.
                String staffId = (String) staffIdRef.element;
                long openedAt = openedAtRef.element;
                ShiftEntity shift = (ShiftEntity) vm.activeShift.getValue();
                if (shift != null) {
                    String shiftId = shift.id;
                    if (shiftId != null) {
                        // The job runs in the view model's scope, so dismissing the dialog right
                        // after does not cancel it.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new SubmitAmountCoroutine(vm, shiftId, staffId, deposit, openedAt, null), 3);
                    }
                }
                // The dialog closes even when there is no active shift or its id is null, and in
                // that case nothing is saved.
                dialog.dismiss();
                break;
            default:
                ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) host;
                EditText depositInputDetail = binding.amountInput;
                TextView errorTextDetail = binding.errorText;
                String depositTextDetail = depositInputDetail.getText() != null ? depositInputDetail.getText().toString() : null;
                BigDecimal depositDetail = StringsKt.toBigDecimalOrNull(StringUtils.trim(depositTextDetail != null ? depositTextDetail : "").toString());
                Editable actualCashEditable = binding.secondAmountInput.getText();
                String actualCashText = actualCashEditable != null ? actualCashEditable.toString() : null;
                BigDecimal actualCash = StringsKt.toBigDecimalOrNull(StringUtils.trim(actualCashText != null ? actualCashText : "").toString());
                // Both amounts must parse and be non-negative. One error message covers either
                // field failing.
                if (depositDetail == null || depositDetail.compareTo(BigDecimal.ZERO) < 0
                        || actualCash == null || actualCash.compareTo(BigDecimal.ZERO) < 0) {
                    errorTextDetail.setText(shiftDetailFragment.getString(R.string.shift_edit_invalid_amount));
                    errorTextDetail.setVisibility(View.VISIBLE);
                    return;
                }
                errorTextDetail.setVisibility(View.GONE);
                ShiftDetailViewModel saveVm = shiftDetailFragment.getViewModel();
                String staffIdDetail = (String) staffIdRef.element;
                long openedAtDetail = openedAtRef.element;
                // The shift id comes from the detail view model, not from the dialog. If it is
                // null, the dialog still closes without saving.
                String shiftIdDetail = saveVm.shiftId;
                if (shiftIdDetail != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(saveVm), null, null, new RecordSaveJob(saveVm, shiftIdDetail, staffIdDetail, depositDetail, actualCash, openedAtDetail, null), 3);
                }
                dialog.dismiss();
                break;
        }
    }
}

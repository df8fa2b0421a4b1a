package app.bakery.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

import coroutines.CoroutineLauncher;
import app.summary.RecordSaveJob;
import app.summary.ShiftDetailViewModel;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

/**
 * kind 0 serves ActiveShiftFragment with one amount field, and any other kind serves
 * ShiftDetailFragment with two. The host must match the kind, or the cast fails.
 */
public final class ShiftEditClickListener implements View.OnClickListener {

    public final int kind;
    public final ViewBinding binding;
    public final Fragment host;
    public final Ref.ObjectRef staffIdRef;
    public final Ref.LongRef startTimer;
    public final Dialog dialog;

    public ShiftEditClickListener(ViewBinding binding, Fragment fragmentBinding, Ref.ObjectRef staffId, Ref.LongRef startTimer, Dialog dialog, int kind) {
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
                // Kind 0 (the active shift's edit dialog) waits in
                // src/outside-build/app/bakery/ui/ShiftEditClickListener.java until ActiveShiftFragment
                // compiles.
                throw new UnsupportedOperationException("ShiftEditClickListener kind 0");
            default:
                ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) host;
                EditText editTextEnd = (EditText) ((DialogEditShiftBinding) binding).editActualCash;
                TextView tvEditErrorDetail = (TextView) ((DialogEditShiftBinding) binding).textError;
                String textEnd = editTextEnd.getText() != null ? editTextEnd.getText().toString() : null;
                BigDecimal licensedEndDetail = StringsKt.toBigDecimalOrNull(StringsKt.trim(textEnd != null ? textEnd : "").toString());
                Editable textCityValue = ((EditText) ((DialogEditShiftBinding) binding).editOpeningDeposit).getText();
                String textCityStr = textCityValue != null ? textCityValue.toString() : null;
                BigDecimal cityDetail = StringsKt.toBigDecimalOrNull(StringsKt.trim(textCityStr != null ? textCityStr : "").toString());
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

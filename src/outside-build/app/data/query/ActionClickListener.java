// Moved out of the build, unchanged: cases of src/main/java/app/data/query/ActionClickListener.java,
// parked until the classes they use compile: 0 (PIN-reset owner list: OwnerAdapter), 2 and 3
// (settings currency/deposit dialogs), 4 (settings title taps: ia.r_2/ia.q_2), 5 to 8 (active
// shift: TransactionAdapter, ReloadCoroutine, LogBakeDialogFragment), 11 (ExpandableProductCard
// batch tap) and the default (calendar day: CalendarDayAdapter). Each goes
// back into the switch of ActionClickListener.onClick once its classes compile.
package app.data.query;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.h_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import app.bakery.ui.ActiveShiftObserver;
import app.bakery.ui.ActiveShiftViewModel;
import app.bakery.ui.DeleteBakeDialogFragment;
import app.bakery.ui.DeleteTransactionDialogFragment;
import app.bakery.ui.LogBakeDialogFragment;
import app.bakery.ui.ReloadCoroutine;
import app.bakery.ui.TransactionAdapter;
import app.coroutines.ProductEditDialog;
import app.coroutines.ProductManagementViewModel;
import app.coroutines.ProductSaveCoroutine2;
import app.dialogs.CurrencyEditDialog;
import app.dialogs.DepositEditDialog;
import app.dialogs.SettingsViewModel;
import app.entity.CashTransactionEntity;
import app.staff.ui.StaffDialogFragment;
import app.staff.ui.StaffViewModel;
import app.storage.AppPreferences;
import app.summary.ActiveDay;
import app.summary.CalendarDayAdapter;
import app.ui.Batch;
import app.ui.ExpandableProductCard;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import layouts.DialogProductBinding;
import m.e3_2;
import u7.o_2;

import java.math.BigDecimal;

public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        // Any type outside 0 to 11 falls through to the calendar-day branch.
        switch (this.type) {
            case 0:
                OwnerAdapter ownerAdapter = (OwnerAdapter) this.target;
                PinResetOwnerDto pinResetOwnerDto = (PinResetOwnerDto) this.argument;
                ownerAdapter.onOwnerSelected.invoke(pinResetOwnerDto);
                return;
            case 2:
                CurrencyEditDialog currencyEditDialog = (CurrencyEditDialog) this.target;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.argument;
                o_2 headerBinding = currencyEditDialog.binding;
                ia.k_2.b(headerBinding);
                Editable text4 = ((EditText) headerBinding.e).getText();
                String string3 = text4 != null ? text4.toString() : null;
                String currencyInput = pa.m_2.B0(string3 != null ? string3 : "").toString();
                // An empty currency shows the error and leaves the dialog open without touching
                // preferences.
                if (currencyInput.length() == 0) {
                    o_2 headerBinding2 = currencyEditDialog.binding;
                    ia.k_2.b(headerBinding2);
                    ((TextView) headerBinding2.f).setText(currencyEditDialog.m(R.string.settings_currency_error));
                    o_2 headerBinding3 = currencyEditDialog.binding;
                    ia.k_2.b(headerBinding3);
                    ((TextView) headerBinding3.f).setVisibility(0);
                    return;
                }
                // Any earlier error is hidden before saving.
                o_2 headerBinding4 = currencyEditDialog.binding;
                ia.k_2.b(headerBinding4);
                ((TextView) headerBinding4.f).setVisibility(8);
                AppPreferences appPreferences = settingsViewModel.settings;
                appPreferences.getClass();
                String symbol = pa.m_2.A0(5, pa.m_2.B0(currencyInput).toString());
                // Only a non-empty symbol is written. apply() commits to disk asynchronously.
                if (symbol.length() > 0) {
                    SharedPreferences sharedPreferences = appPreferences.prefs;
                    ia.k_2.d("prefs", sharedPreferences);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("currency_symbol", symbol);
                    edit.apply();
                }
                // Publishes the symbol read back through AppPreferences rather than the raw input.
                settingsViewModel.currency.k(appPreferences.getCurrencySymbol());
                com.jalvonex.gatesaflow_bakeryapp.R(false, false);
                return;
            case 3:
                DepositEditDialog depositEditDialog = (DepositEditDialog) this.target;
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.argument;
                e3_2 depositEditBinding = depositEditDialog.binding;
                ia.k_2.b(depositEditBinding);
                Editable text5 = ((EditText) depositEditBinding.t).getText();
                String string4 = text5 != null ? text5.toString() : null;
                BigDecimal deposit = pa.s_2.U(pa.m_2.B0(string4 != null ? string4 : "").toString());
                // Zero is accepted here (>= 0), while a product price must be above zero. Null
                // (unparsable) and negative values take the error path below.
                if (deposit != null && deposit.compareTo(BigDecimal.ZERO) >= 0) {
                    e3_2 depositEditBinding2 = depositEditDialog.binding;
                    ia.k_2.b(depositEditBinding2);
                    ((TextView) depositEditBinding2.q).setVisibility(8);
                    AppPreferences appPreferences2 = settingsViewModel2.settings;
                    appPreferences2.getClass();
                    SharedPreferences sharedPreferences2 = appPreferences2.prefs;
                    ia.k_2.d("prefs", sharedPreferences2);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    // Stored with toPlainString, so a value such as new BigDecimal("1E+3") is
                    // saved as "1000", not in exponent form.
                    edit2.putString("default_deposit", deposit.toPlainString());
                    edit2.apply();
                    settingsViewModel2.deposit.k(deposit);
                    com.jalvonex.gatesaflow_bakeryapp.R(false, false);
                    return;
                }
                e3_2 depositEditBinding3 = depositEditDialog.binding;
                ia.k_2.b(depositEditBinding3);
                ((TextView) depositEditBinding3.q).setText(depositEditDialog.m(R.string.settings_deposit_error));
                e3_2 depositEditBinding4 = depositEditDialog.binding;
                ia.k_2.b(depositEditBinding4);
                ((TextView) depositEditBinding4.q).setVisibility(0);
                return;
            case 4:
                // Five taps less than 500 ms apart force a test crash.
                ia.r_2 clickTimer = (ia.r_2) this.target;
                ia.q_2 clickCounter = (ia.q_2) this.argument;
                long currentTimeMillis = System.currentTimeMillis();
                // The gap is measured from the previous tap, because clickTimer.o is updated on
                // every tap below.
                if (currentTimeMillis - clickTimer.o < 500) {
                    clickCounter.o++;
                } else {
                    clickCounter.o = 1;
                }
                clickTimer.o = currentTimeMillis;
                // Taps at 0, 400, 800, 1200 and 1600 ms reach 5 on the fifth tap. Any gap of 500
                // ms or more restarts the count at 1.
                if (clickCounter.o >= 5) {
                    throw new RuntimeException("crashlytics_force_test");
                }
                return;
            case 5:
                TransactionAdapter transactionAdapter = (TransactionAdapter) this.target;
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) this.argument;
                ActiveShiftObserver activeShiftObserver = transactionAdapter.onTransactionClick;
                // When no listener is set, the click does nothing.
                if (activeShiftObserver != null) {
                    activeShiftObserver.invoke(cashTransactionEntity);
                    return;
                }
                return;
            case 6:
                DeleteBakeDialogFragment deleteBakeDialogFragment = (DeleteBakeDialogFragment) this.target;
                String str = (String) this.argument;
                // The value from N() is cast to ActiveShiftFragment, so this dialog must be shown
                // under that fragment or the click throws.
                ActiveShiftViewModel shiftViewModel = ((ActiveShiftFragment) deleteBakeDialogFragment.N()).getShiftViewModel();
                // This is the same coroutine as case 7, except the last argument is 0 here and 1
                // there.
                sa.v_2.q(d1_2.g(shiftViewModel), null, null, new ReloadCoroutine(shiftViewModel, str, null, 0), 3);
                com.jalvonex.gatesaflow_bakeryapp.R(false, false);
                return;
            case 7:
                DeleteTransactionDialogFragment deleteTransactionDialogFragment = (DeleteTransactionDialogFragment) this.target;
                String str2 = (String) this.argument;
                ActiveShiftViewModel shiftViewModel2 = ((ActiveShiftFragment) deleteTransactionDialogFragment.N()).getShiftViewModel();
                sa.v_2.q(d1_2.g(shiftViewModel2), null, null, new ReloadCoroutine(shiftViewModel2, str2, null, 1), 3);
                com.jalvonex.gatesaflow_bakeryapp.R(false, false);
                return;
            case 8:
                ((LogBakeDialogFragment) this.target).addQuantity((String) this.argument);
                return;
            case 11:
                Batch batch = (Batch) this.target;
                ExpandableProductCard expandableProductCard = (ExpandableProductCard) this.argument;
                // Taps on a closed batch are ignored, and the listener itself may be absent.
                if (!batch.closed) {
                    ha.l_2 onBatchClick = expandableProductCard.onBatchClick;
                    if (onBatchClick != null) {
                        onBatchClick.invoke(batch);
                    }
                }
                return;
            default:
                CalendarDayAdapter calendarDayAdapter = (CalendarDayAdapter) this.target;
                ActiveDay activeDay = (ActiveDay) this.argument;
                calendarDayAdapter.onDayClick.invoke(activeDay.date);
                return;
        }
    }
}

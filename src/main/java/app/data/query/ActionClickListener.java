/*
 * Dispatches a click to one of twelve behaviours, chosen by the integer type given at
 * construction, and casts target and argument to whatever that case expects. Cases 1, 2, 3 and 9
 * read text from a dialog's binding and validate it. They then either show an error view or save
 * the value, through SharedPreferences for the currency and deposit settings, or by launching a
 * coroutine in a view model's scope for products and staff. The other cases forward the click to a
 * callback held by an adapter or card, start a coroutine in the active shift's view model, or
 * submit an activation code. Any type outside 0–11 falls to the calendar-day case, so each caller
 * must pair the type with matching target and argument classes or the casts throw.
 */
package app.data.query;

import coroutines.CoroutineLauncher;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.bakery.ui.ActiveShiftObserver;
import app.bakery.ui.DeleteBakeDialogFragment;
import app.bakery.ui.DeleteTransactionDialogFragment;
import app.bakery.ui.LogBakeDialogFragment;
import app.bakery.ui.ReloadCoroutine;
import app.bakery.ui.ShopViewModel;
import app.bakery.ui.TransactionAdapter;
import app.entity.CashTransactionEntity;
import app.ui.Batch;
import app.ui.ExpandableProductCard;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import app.summary.ActiveDay;
import app.summary.CalendarDayAdapter;

import android.content.SharedPreferences;
import android.text.Editable;
import android.widget.TextView;
import app.dialogs.CurrencyEditDialog;
import app.dialogs.DepositEditDialog;
import app.dialogs.SettingsViewModel;
import app.storage.AppPreferences;
import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditCurrencyBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditDepositBinding;
import android.os.BaseBundle;
import androidx.lifecycle.h_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;
import app.coroutines.ProductEditDialog;
import app.coroutines.ProductManagementViewModel;
import app.coroutines.ProductSaveCoroutine2;
import app.staff.ui.StaffDialogFragment;
import app.staff.ui.StaffViewModel;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogAddRenameStaffBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogProductBinding;
import java.math.BigDecimal;

import activation.viewmodel.ActivationErrorState;
import activation.viewmodel.ActivationLoadingState;
import activation.viewmodel.ActivationViewModel;
import activation.viewmodel.RegisterDeviceCoroutine;

import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationFragment;

/* Click handler shared by several screens; the type selects the action. */
public final /* synthetic */ class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 11 each have their own case, and every other
     * value takes the calendar-day branch.
     */
    public final /* synthetic */ int type;
    /**
     * The object the case acts on, such as an adapter, dialog, fragment, batch or timer. Its
     * runtime class must match the case chosen by type, or the cast in onClick throws
     * ClassCastException.
     */
    public final /* synthetic */ Object target;
    /**
     * The second value for the case, such as the clicked item, a view model or an input field. It
     * is cast the same way as target.
     */
    public final /* synthetic */ Object argument;

    /**
     * Only stores the three values. Nothing ties type to the classes of target and argument, so a
     * mismatch surfaces only when the view is clicked.
     */
    public /* synthetic */ ActionClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OwnerAdapter ownerAdapter = (OwnerAdapter) this.target;
                PinResetOwnerDto pinResetOwnerDto = (PinResetOwnerDto) this.argument;
                // OwnerAdapter builds this listener with type 0 for each row, passing the row's
                // owner, which reaches the adapter's onOwnerSelected callback here.
                ownerAdapter.onOwnerSelected.invoke(pinResetOwnerDto);
                return;
            case 1:
                ProductEditDialog productEditDialog = (ProductEditDialog) this.target;
                ProductManagementViewModel productManagementViewModel = (ProductManagementViewModel) this.argument;
                DialogProductBinding dialogProductBinding = productEditDialog.binding;
                Intrinsics.checkNotNull(dialogProductBinding);
                Editable text2 = ((EditText) dialogProductBinding.etProductName).getText();
                // A null Editable is replaced by the empty string before it is passed to
                // pa.m_2.B0, so the name is never null.
                String string = text2 != null ? text2.toString() : null;
                if (string == null) {
                    string = "";
                }
                String name = pa.m_2.B0(string).toString();
                DialogProductBinding dialogProductBinding2 = productEditDialog.binding;
                Intrinsics.checkNotNull(dialogProductBinding2);
                Editable text3 = ((EditText) dialogProductBinding2.etProductPrice).getText();
                String string2 = text3 != null ? text3.toString() : null;
                // Text that does not parse as a decimal gives null from toBigDecimalOrNull. For
                // example "abc" gives null, while "12.50" gives 12.50.
                BigDecimal price = StringsKt.toBigDecimalOrNull(pa.m_2.B0(string2 != null ? string2 : "").toString());
                // The click is ignored with no error shown when the name is empty or the price is
                // null, zero or negative. For example "0" compares equal to zero and returns, "-1"
                // returns, and "0.01" goes on to save.
                if (name.length() == 0 || price == null || price.compareTo(BigDecimal.ZERO) <= 0) {
                    return;
                }
                // Both callbacks wrap the dialog and are handed to whichever of the two coroutines
                // below is launched.
                h_2 successCallback = new h_2(3, productEditDialog);
                ab.c_2 failureCallback = new ab.c_2(4, productEditDialog);
                // Edit mode launches ProductSaveCoroutine2 with the product id from the dialog's
                // argument bundle. Otherwise v0_2 is launched with only the name and price.
                if (productEditDialog.isEditMode()) {
                    BaseBundle bundle = productEditDialog.t;
                    String productId = bundle != null ? bundle.getString("product_id") : null;
                    // checkNotNull throws if the bundle or its product_id entry is missing, so
                    // edit mode requires the dialog to have been given that argument.
                    Intrinsics.checkNotNull(productId);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productManagementViewModel), null, null, new ProductSaveCoroutine2(productManagementViewModel, productId, name, price, successCallback, failureCallback, null), 3);
                    return;
                }
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productManagementViewModel), null, null, new v0_2(productManagementViewModel, name, price, successCallback, failureCallback, null, 1), 3);
                return;
            case 2:
                CurrencyEditDialog currencyEditDialog = (CurrencyEditDialog) this.target;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.argument;
                DialogEditCurrencyBinding headerBinding = currencyEditDialog.binding;
                Intrinsics.checkNotNull(headerBinding);
                // The currency text comes from binding field e. A null Editable is treated as the
                // empty string.
                Editable text4 = ((EditText) headerBinding.e).getText();
                String string3 = text4 != null ? text4.toString() : null;
                String currencyInput = pa.m_2.B0(string3 != null ? string3 : "").toString();
                // An empty result shows settings_currency_error in field f and returns, leaving
                // the dialog open and nothing saved.
                if (currencyInput.length() == 0) {
                    DialogEditCurrencyBinding headerBinding2 = currencyEditDialog.binding;
                    Intrinsics.checkNotNull(headerBinding2);
                    ((TextView) headerBinding2.f).setText(currencyEditDialog.m(R.string.settings_currency_error));
                    DialogEditCurrencyBinding headerBinding3 = currencyEditDialog.binding;
                    Intrinsics.checkNotNull(headerBinding3);
                    ((TextView) headerBinding3.f).setVisibility(View.VISIBLE);
                    return;
                }
                DialogEditCurrencyBinding headerBinding4 = currencyEditDialog.binding;
                Intrinsics.checkNotNull(headerBinding4);
                ((TextView) headerBinding4.f).setVisibility(View.GONE);
                AppPreferences appPreferences = settingsViewModel.settings;
                appPreferences.getClass();
                // The stored value is pa.m_2.A0(5, …) applied to the input. It is written to
                // currency_symbol only when that result is non-empty; otherwise the stored
                // preference is left untouched.
                String symbol = pa.m_2.A0(5, pa.m_2.B0(currencyInput).toString());
                if (symbol.length() > 0) {
                    SharedPreferences sharedPreferences = appPreferences.prefs;
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("currency_symbol", symbol);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply();
                }
                // The view model's currency value is taken from getCurrencySymbol() rather than
                // from the typed text.
                settingsViewModel.currency.k(appPreferences.getCurrencySymbol());
                // Reached only on the success path, after the preference write.
                currencyEditDialog.R(false, false);
                return;
            case 3:
                DepositEditDialog depositEditDialog = (DepositEditDialog) this.target;
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.argument;
                DialogEditDepositBinding depositEditBinding = depositEditDialog.binding;
                Intrinsics.checkNotNull(depositEditBinding);
                // The deposit text comes from binding field t. As in the other cases, null becomes
                // the empty string before parsing.
                Editable text5 = ((EditText) depositEditBinding.t).getText();
                String string4 = text5 != null ? text5.toString() : null;
                BigDecimal deposit = StringsKt.toBigDecimalOrNull(pa.m_2.B0(string4 != null ? string4 : "").toString());
                // Zero and positive amounts are accepted, so "0" and "25.00" are saved. "-5" or
                // unparsable text falls through to the error branch below.
                if (deposit != null && deposit.compareTo(BigDecimal.ZERO) >= 0) {
                    DialogEditDepositBinding depositEditBinding2 = depositEditDialog.binding;
                    Intrinsics.checkNotNull(depositEditBinding2);
                    ((TextView) depositEditBinding2.q).setVisibility(View.GONE);
                    AppPreferences appPreferences2 = settingsViewModel2.settings;
                    appPreferences2.getClass();
                    SharedPreferences sharedPreferences2 = appPreferences2.prefs;
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "prefs");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    // toPlainString keeps the stored text out of exponent form. For example a
                    // value parsed from "1E+3" is stored as "1000".
                    edit2.putString("default_deposit", deposit.toPlainString());
                    edit2.apply();
                    // The view model receives the parsed BigDecimal itself, not the stored string.
                    settingsViewModel2.deposit.k(deposit);
                    depositEditDialog.R(false, false);
                    return;
                }
                // Reached for a null or negative deposit. The error text in field q is set and
                // shown, and the dialog stays open.
                DialogEditDepositBinding depositEditBinding3 = depositEditDialog.binding;
                Intrinsics.checkNotNull(depositEditBinding3);
                ((TextView) depositEditBinding3.q).setText(depositEditDialog.m(R.string.settings_deposit_error));
                DialogEditDepositBinding depositEditBinding4 = depositEditDialog.binding;
                Intrinsics.checkNotNull(depositEditBinding4);
                ((TextView) depositEditBinding4.q).setVisibility(View.VISIBLE);
                return;
            case 4:
                // Five taps less than 500 ms apart force a test crash.
                ia.r_2 clickTimer = (ia.r_2) this.target;
                ia.q_2 clickCounter = (ia.q_2) this.argument;
                long currentTimeMillis = System.currentTimeMillis();
                // Taps at 0, 300, 700, 1000 and 1400 ms are each within 500 ms of the previous
                // one, so the count reaches 5 on the fifth tap. A gap of 500 ms or more resets the
                // count to 1.
                if (currentTimeMillis - clickTimer.o < 500) {
                    clickCounter.o++;
                } else {
                    clickCounter.o = 1;
                }
                // The last-tap time is updated on every tap, so the window is measured between
                // consecutive taps rather than from the first.
                clickTimer.o = currentTimeMillis;
                if (clickCounter.o >= 5) {
                    throw new RuntimeException("crashlytics_force_test");
                }
                return;
            case 5:
                TransactionAdapter transactionAdapter = (TransactionAdapter) this.target;
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) this.argument;
                ActiveShiftObserver activeShiftObserver = transactionAdapter.listener;
                // When the adapter has no listener set, the tap does nothing.
                if (activeShiftObserver != null) {
                    activeShiftObserver.invoke(cashTransactionEntity);
                    return;
                }
                return;
            case 6:
                DeleteBakeDialogFragment deleteBakeDialogFragment = (DeleteBakeDialogFragment) this.target;
                String str = (String) this.argument;
                // The parent fragment is cast to ActiveShiftFragment, so this dialog must be shown
                // under that fragment or the click throws.
                ShopViewModel shiftViewModel = ((ActiveShiftFragment) deleteBakeDialogFragment.requireParentFragment()).getViewModel();
                // The last argument to ReloadCoroutine, 0 here and 1 in the transaction case, is
                // the only difference between the two delete branches. The string argument is
                // passed through unchanged.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(shiftViewModel), null, null, new ReloadCoroutine(shiftViewModel, str, null, 0), 3);
                // The dialog is dismissed right after launching, without waiting for the
                // coroutine. The coroutine runs in the view model's scope, so it is not tied to
                // the dialog's lifetime.
                deleteBakeDialogFragment.dismiss();
                return;
            case 7:
                DeleteTransactionDialogFragment deleteTransactionDialogFragment = (DeleteTransactionDialogFragment) this.target;
                String str2 = (String) this.argument;
                // This branch has the same requirement as the bake case: the dialog's parent must
                // be an ActiveShiftFragment.
                ShopViewModel shiftViewModel2 = ((ActiveShiftFragment) deleteTransactionDialogFragment.requireParentFragment()).getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(shiftViewModel2), null, null, new ReloadCoroutine(shiftViewModel2, str2, null, 1), 3);
                deleteTransactionDialogFragment.dismiss();
                return;
            case 8:
                ((LogBakeDialogFragment) this.target).addQuantity((String) this.argument);
                return;
            case 9:
                StaffDialogFragment staffDialogFragment = (StaffDialogFragment) this.target;
                StaffViewModel staffViewModel = (StaffViewModel) this.argument;
                DialogAddRenameStaffBinding keysetBuilder = staffDialogFragment.binding;
                Intrinsics.checkNotNull(keysetBuilder);
                Editable text6 = ((EditText) keysetBuilder.etStaffName).getText();
                String string5 = text6 != null ? text6.toString() : null;
                String staffName = pa.m_2.B0(string5 != null ? string5 : "").toString();
                // An empty name shows staff_name_empty_error and returns without launching
                // anything.
                if (staffName.length() == 0) {
                    DialogAddRenameStaffBinding keysetBuilder2 = staffDialogFragment.binding;
                    Intrinsics.checkNotNull(keysetBuilder2);
                    ((TextView) keysetBuilder2.textStaffError).setText(staffDialogFragment.m(R.string.staff_name_empty_error));
                    DialogAddRenameStaffBinding keysetBuilder3 = staffDialogFragment.binding;
                    Intrinsics.checkNotNull(keysetBuilder3);
                    ((TextView) keysetBuilder3.textStaffError).setVisibility(View.VISIBLE);
                    return;
                }
                DialogAddRenameStaffBinding keysetBuilder4 = staffDialogFragment.binding;
                Intrinsics.checkNotNull(keysetBuilder4);
                ((TextView) keysetBuilder4.textStaffError).setVisibility(View.GONE);
                // The callbacks are built only after validation passes and are shared by both the
                // edit and add launches below.
                h_2 successCallback2 = new h_2(13, staffDialogFragment);
                ab.c_2 failureCallback2 = new ab.c_2(15, staffDialogFragment);
                // Editing needs staff_id in the argument bundle, and checkNotNull throws
                // otherwise; it launches v0_2 with that id. Adding launches t0_2 with the name
                // only.
                if (staffDialogFragment.isEditing()) {
                    BaseBundle bundle2 = staffDialogFragment.t;
                    String staffId = bundle2 != null ? bundle2.getString("staff_id") : null;
                    Intrinsics.checkNotNull(staffId);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(staffViewModel), null, null, new v0_2(staffViewModel, staffId, staffName, successCallback2, failureCallback2, null, 2), 3);
                    return;
                }
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(staffViewModel), null, null, new t0_2(staffViewModel, staffName, successCallback2, failureCallback2, null, 6), 3);
                return;
            case 11:
                Batch batch = (Batch) this.target;
                ExpandableProductCard expandableProductCard = (ExpandableProductCard) this.argument;
                // Taps on a deleted batch are ignored, and the listener itself may be absent.
                if (!batch.isDeleted) {
                    Function1 onBatchClick = expandableProductCard.onBatchClick;
                    if (onBatchClick != null) {
                        onBatchClick.invoke(batch);
                    }
                }
                return;
            case 10:
                ActivationFragment activationFragment = (ActivationFragment) this.target;
                EditText editText2 = (EditText) this.argument;
                String model = Build.MODEL;
                // The device's android_id is read from Settings.Secure on each click and passed to
                // RegisterDeviceCoroutine together with the code.
                String androidId = Settings.Secure.getString(activationFragment.M().getContentResolver(), "android_id");
                ActivationViewModel activationViewModel = (ActivationViewModel) activationFragment.viewModel.getValue();
                String activationCode = editText2.getText().toString();
                Intrinsics.checkNotNull(model);
                Intrinsics.checkNotNull(androidId);
                n0_2 mutableState = activationViewModel._state;
                Intrinsics.checkNotNullParameter(activationCode, "activationCode");
                // When pa.m_2.q0 returns true for the code, an error state with a fixed message is
                // set and no request is launched.
                if (pa.m_2.q0(activationCode)) {
                    mutableState.k(new ActivationErrorState("Please enter an activation code"));
                    return;
                }
                // The loading state is set before the coroutine is launched, so observers see it
                // before the request runs.
                mutableState.k(ActivationLoadingState.INSTANCE);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(activationViewModel), null, null, new RegisterDeviceCoroutine(activationViewModel, activationCode, androidId, null), 3);
                return;
            default:
                CalendarDayAdapter calendarDayAdapter = (CalendarDayAdapter) this.target;
                ActiveDay activeDay = (ActiveDay) this.argument;
                // The adapter's onDayClick receives the day's dateIso string, not the ActiveDay
                // object.
                calendarDayAdapter.onDayClick.invoke(activeDay.dateIso);
                return;
        }
    }
}

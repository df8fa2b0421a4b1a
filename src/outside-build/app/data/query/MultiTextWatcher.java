// Parked out of the build: MultiTextWatcher's kinds 0, 1, 5, 6, 7 and the default kind (close step 3),
// moved unchanged from src/main/java/app/data/query/MultiTextWatcher.java afterTextChanged, and kind 5
// of beforeTextChanged. Parked until their screens compile (PinResetNewPinDialog, PinEntryDialog, the
// Material p_2 end-icon role, ActiveShiftFragment, LogBakeDialogFragment, CloseStep3Fragment); the
// switches in the built file throw for these kinds meanwhile.

import app.bakery.ui.LogBakeDialogFragment;
import app.coroutines.PinEntryDialog;
import app.databinding.ShiftSummaryBinding;
import app.dialogbinding.PinResetNewPinBinding;
import app.headerbinding.HeaderBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;
import app.textfield.p_2;
import pa.t_2;

    // afterTextChanged
            case 7: {
                final LogBakeDialogFragment logBakeDialogFragment = (LogBakeDialogFragment)this.target;
                final HeaderBinding binding = logBakeDialogFragment.binding;
                ia.k_2.b(binding);
                final Button button = (Button)binding.actionButton;
                Integer parsed = null;
                String input;
                if (editable != null) {
                    input = editable.toString();
                }
                else {
                    input = null;
                }
                if (input != null) {
                    parsed = t_2.W(input);
                }
                int intValue;
                // A null parse result counts as 0, so the action button is enabled only for a
                // value above 0.
                if (parsed != null) {
                    intValue = parsed;
                }
                else {
                    intValue = 0;
                }
                button.setEnabled(intValue > 0);
                return;
            }
            case 6: {
                final ActiveShiftFragment activeShiftFragment = (ActiveShiftFragment)this.target;
                String query;
                if (editable != null) {
                    query = editable.toString();
                }
                else {
                    query = null;
                }
                // A null text becomes an empty query, which also hides the root view.
                if (query == null) {
                    query = "";
                }
                activeShiftFragment.getViewModel().searchQuery.k(query);
                final ShiftSummaryBinding shiftSummaryBinding = activeShiftFragment.binding;
                ia.k_2.b(shiftSummaryBinding);
                shiftSummaryBinding.root.setVisibility(query.length() > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 5: {
                ((p_2)this.target).a().a();
                return;
            }
            case 1: {
                final PinEntryDialog pinEntryDialog = (PinEntryDialog)this.target;
                final ProductManagementBinding productManagementBinding = pinEntryDialog.binding;
                ia.k_2.b(productManagementBinding);
                ((View)productManagementBinding.errorText).setVisibility(8);
                pinEntryDialog.updateSubmitState();
                return;
            }
            case 0: {
                final PinResetNewPinDialog dialog = (PinResetNewPinDialog)this.target;
                PinResetNewPinBinding binding = dialog.binding;
                ia.k_2.b(binding);
                ((TextView)binding.textPinError).setVisibility(8);
                binding = dialog.binding;
                ia.k_2.b(binding);
                CharSequence text = ((EditText)binding.etPin).getText();
                String pin;
                if (text != null) {
                    pin = text.toString();
                }
                else {
                    pin = null;
                }
                String confirmation = "";
                if (pin == null) {
                    pin = "";
                }
                binding = dialog.binding;
                ia.k_2.b(binding);
                text = ((EditText)binding.etPinConfirm).getText();
                String confirmText;
                if (text != null) {
                    confirmText = text.toString();
                }
                else {
                    confirmText = null;
                }
                if (confirmText != null) {
                    confirmation = confirmText;
                }
                // Only length is checked here: the PIN needs at least 4 characters and the
                // confirmation at least one. "1234" with "9" enables the button, and the mismatch
                // is reported on click by PinSetClickListener.
                final boolean canSubmit = pin.length() >= 4 && confirmation.length() > 0;
                binding = dialog.binding;
                ia.k_2.b(binding);
                ((View)binding.btnSetPin).setEnabled(canSubmit);
                binding = dialog.binding;
                ia.k_2.b(binding);
                ((View)binding.btnSetPin).setAlpha((float)(canSubmit ? 1.0f : 0.4f));
                return;
            }
            default: {
                final CloseStep3Fragment closeStep3Fragment = (CloseStep3Fragment)this.target;
                String input;
                if (editable != null) {
                    input = editable.toString();
                }
                else {
                    input = null;
                }
                BigDecimal amount;
                if (input != null) {
                    // Whatever the parse returns, null included, is pushed to amount. A null text
                    // also pushes null.
                    amount = s_2.U(input);
                }
                else {
                    amount = null;
                }
                closeStep3Fragment.getViewModel().amount.k(amount);
            }

    // beforeTextChanged
            case 5: {
                ((p_2)this.target).a().b();
                return;
            }

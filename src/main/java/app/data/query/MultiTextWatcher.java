/*
 * Gives many screens one TextWatcher class, picking the behaviour by the integer kind fixed at
 * construction and casting target to the screen class that kind expects. All work happens in
 * afterTextChanged. Kinds 2, 4 and 6 copy the text into the screen view model's searchQuery and
 * show the clear-search button only for non-empty text. Kinds 0, 1, 3 and 7 update buttons or
 * views of the target, kind 5 throws, and kinds outside 0 to 7 parse a decimal for
 * CloseStep3Fragment's view model. The watcher keeps no state beyond kind and target, so one
 * instance can watch several fields, as PinResetNewPinDialog does with kind 0.
 */
package app.data.query;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import java.math.BigDecimal;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;
import android.view.View;
import android.widget.Button;

import app.bakery.ui.LogBakeDialogFragment;
import app.coroutines.PinEntryDialog;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogLogBakeBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentActiveShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;
import kotlin.text.StringsKt;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinEntryBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetNewPinBinding;
import android.widget.ImageButton;
import app.coroutines.ProductEditDialog;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogProductBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentProductCatalogBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentProductManagementBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductCatalogFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductManagementFragment;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged: 0 to 7 each have their own case, 5 throws, and every
     * other value falls to the decimal-amount default branch.
     */
    public final int kind;
    /**
     * Screen object the chosen branch casts to; a target of the wrong class for the kind is not
     * caught here but throws ClassCastException on the first text change.
     */
    public final Object target;

    public MultiTextWatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreFirstTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreSecondTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreThirdTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreFourthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreFifthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreSixthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreSeventhTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreEighthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreNinthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreTenthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreEleventhTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreTwelfthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreThirteenthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreFourteenthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreFifteenthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreSixteenthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    private final void ignoreSeventeenthTextChange(final int start, final int before, final int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Each case reads what it needs and returns, so no case falls through into the next.
        switch (this.kind) {
            case 7: {
                // Enables the add button only for a positive whole number: "12" gives 12 and
                // enables it, "0" or "-3" disables it, and "", "abc" or a value beyond Int range
                // make toIntOrNull return null, which becomes 0 and disables it.
                final LogBakeDialogFragment logBakeDialogFragment = (LogBakeDialogFragment)this.target;
                final DialogLogBakeBinding binding = logBakeDialogFragment.binding;
                Intrinsics.checkNotNull(binding);
                final Button addButton = binding.btnAdd;
                Integer parsed = null;
                String input;
                if (editable != null) {
                    input = editable.toString();
                }
                else {
                    input = null;
                }
                if (input != null) {
                    parsed = StringsKt.toIntOrNull(input);
                }
                int intValue;
                if (parsed != null) {
                    intValue = parsed;
                }
                else {
                    intValue = 0;
                }
                addButton.setEnabled(intValue > 0);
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
                // A null text becomes an empty query, which also hides the clear-search button.
                if (query == null) {
                    query = "";
                }
                // The full text replaces the view model's searchQuery on every change, so the
                // value tracks each keystroke.
                activeShiftFragment.getViewModel().searchQuery.setValue(query);
                final FragmentActiveShiftBinding binding = activeShiftFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.btnClearSearch.setVisibility(query.length() > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 4: {
                final ProductManagementFragment productManagementFragment = (ProductManagementFragment)this.target;
                CharSequence query = null;
                if (editable != null) {
                    query = editable.toString();
                }
                // Same null-to-empty rule as the active-shift branch; the empty string both clears
                // the view model's query and hides the products clear button.
                if (query == null) {
                    query = "";
                }
                productManagementFragment.getViewModel().searchQuery.setValue(query);
                final FragmentProductManagementBinding productManagementBinding = productManagementFragment.getBinding();
                Intrinsics.checkNotNull(productManagementBinding);
                final ImageButton clearButton = productManagementBinding.btnClearSearchProducts;
                Intrinsics.checkNotNullExpressionValue(clearButton, "btnClearSearchProducts");
                final boolean hasQuery = query.length() > 0;
                clearButton.setVisibility(hasQuery ? View.VISIBLE : View.GONE);
                return;
            }
            case 3: {
                final ProductEditDialog productEditDialog = (ProductEditDialog)this.target;
                final DialogProductBinding binding = productEditDialog.binding;
                Intrinsics.checkNotNull(binding);
                // Any edit hides the product error; the new text itself is not read in this
                // branch.
                binding.textProductError.setVisibility(View.GONE);
                productEditDialog.updateSaveButtonState();
                return;
            }
            case 2: {
                final ProductCatalogFragment productCatalogFragment = (ProductCatalogFragment)this.target;
                String query;
                if (editable != null) {
                    query = editable.toString();
                }
                else {
                    query = null;
                }
                // A null Editable is treated as empty, e.g. "" sets searchQuery to "" and
                // btnClearSearchCatalog to GONE, while "rye" sets "rye" and VISIBLE.
                if (query == null) {
                    query = "";
                }
                productCatalogFragment.getViewModel().searchQuery.setValue(query);
                final FragmentProductCatalogBinding binding = productCatalogFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                binding.btnClearSearchCatalog.setVisibility(query.length() > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                final PinEntryDialog pinEntryDialog = (PinEntryDialog)this.target;
                final DialogPinEntryBinding binding = pinEntryDialog.binding;
                Intrinsics.checkNotNull(binding);
                // This branch ignores the Editable too; it changes one binding view's visibility
                // and leaves the rest to the dialog's updateSubmitState.
                binding.f.setVisibility(View.GONE);
                pinEntryDialog.updateSubmitState();
                return;
            }
            case 0: {
                // Both PIN fields share this watcher, so the branch rereads both fields from the
                // binding instead of using editable, which could belong to either field.
                final PinResetNewPinDialog dialog = (PinResetNewPinDialog)this.target;
                DialogPinResetNewPinBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                // Typing in either field hides any error message left in textPinError by an
                // earlier set-PIN click.
                binding.textPinError.setVisibility(View.GONE);
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                CharSequence text = binding.etPin.getText();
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
                Intrinsics.checkNotNull(binding);
                text = binding.etPinConfirm.getText();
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
                // Only lengths are checked here; whether the two match is decided on click. E.g.
                // "123"/"123" gives false, "1234"/"" gives false, and "1234"/"9" gives true,
                // leaving the no-match message to PinSetClickListener.
                final boolean canSubmit = pin.length() >= 4 && confirmation.length() > 0;
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                binding.btnSetPin.setEnabled(canSubmit);
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                // Alpha 0.4 dims the disabled button and 1.0 restores it, so its look follows the
                // enabled state.
                binding.btnSetPin.setAlpha(canSubmit ? 1.0f : 0.4f);
                return;
            }
            // A watcher built with kind 5 is accepted, but its first afterTextChanged call then
            // throws IllegalStateException with the kind in the message.
            case 5:
                // Kind 5 (Material's end-icon text watcher) is library code moved to
                // src/outside-build/app/data/query/MultiTextWatcher.java.
                throw new IllegalStateException("MultiTextWatcher kind " + this.kind);
            default: {
                // Reached for kinds outside 0 to 7. Unlike kind 7, unparsable input is not turned
                // into zero: "12.50" gives 12.50, while "", "abc" or a null Editable all give
                // null, and that null is what cashInputLive receives.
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
                    amount = StringsKt.toBigDecimalOrNull(input);
                }
                else {
                    amount = null;
                }
                closeStep3Fragment.getViewModel().cashInputLive.k(amount);
            }
        }
    }

    /**
     * Every branch here returns at once and onTextChanged has no cases, so no kind reacts before
     * or during a change; all handling is in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                return;
            }
        }
    }

    @Override
    public final void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        switch (this.kind) {
        }
    }
}

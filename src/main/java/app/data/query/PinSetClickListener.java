/*
 * Handles the buttons of PinResetNewPinDialog, choosing the path by action. Actions 0 and 1 only
 * call the dialog's R(false, false). Any other action reads both PIN fields and shows the first
 * failing rule in textPinError. On success it writes the PIN's hash through the dialog's view
 * model when one is set, calls R(false, false), and hands a new PinResetSuccessDialog tagged
 * pin_reset_success to T with the dialog's FragmentManager. The binding must still exist when a
 * validating click arrives, since that branch reads it through checkNotNull.
 */
package app.data.query;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.R;

import androidx.fragment.app.FragmentManager;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetNewPinBinding;
import app.storage.AppPreferences;

public final class PinSetClickListener implements View.OnClickListener {
    /**
     * 0 and 1 share one path; every other value, including the 2 given by the dialog's set-PIN
     * button, runs the validate-and-save branch.
     */
    public final int action;
    public final PinResetNewPinDialog dialog;

    public PinSetClickListener(final PinResetNewPinDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final PinResetNewPinDialog dialog = this.dialog;
        switch (action) {
            default: {
                DialogPinResetNewPinBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                Editable text = binding.etPin.getText();
                String confirmText = null;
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
                if (text != null) {
                    confirmText = text.toString();
                }
                if (confirmText != null) {
                    confirmation = confirmText;
                }
                String error;
                // Length is checked before equality, so the messages go: "123"/"123" gives too
                // short, "12"/"99" also gives too short, "1234"/"1243" gives no match, and
                // "1234"/"1234" leaves error null and saves.
                if (pin.length() < 4) {
                    error = dialog.m(R.string.pin_error_too_short);
                }
                else if (!pin.equals(confirmation)) {
                    error = dialog.m(R.string.pin_error_no_match);
                }
                else {
                    error = null;
                }
                if (error != null) {
                    binding = dialog.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.textPinError.setText(error);
                    binding = dialog.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.textPinError.setVisibility(View.VISIBLE);
                }
                else {
                    final PinResetViewModel viewModel = dialog.viewModel;
                    if (viewModel != null) {
                        final SharedPreferences prefs = viewModel.pinRepo.prefs;
                        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
                        final SharedPreferences.Editor editor = prefs.edit();
                        // Only AppPreferences.hashPin(pin) is stored, under the key pin_hash;
                        // apply() updates memory at once and writes to disk in the background.
                        editor.putString("pin_hash", AppPreferences.hashPin(pin));
                        editor.apply();
                    }
                    // The FragmentManager is read before R(false, false) runs on the dialog, and
                    // that same manager is the one the success dialog is given.
                    final FragmentManager fragmentManager = dialog.k();
                    dialog.R(false, false);
                    new PinResetSuccessDialog().T(fragmentManager, "pin_reset_success");
                }
                return;
            }
            case 1: {
                dialog.R(false, false);
                return;
            }
            case 0: {
                dialog.R(false, false);
            }
        }
    }
}

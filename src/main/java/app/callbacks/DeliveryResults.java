/*
 * An observer that reacts to the PIN reset view model's states on the code dialog. Each state
 * updates the dialog's error text, digits, verifying flag, resend button or countdown, and a
 * verified code swaps the dialog for the new-PIN dialog. States not handled here fall through and
 * change nothing.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.data.query.CodeSentState;
import app.data.query.CodeVerified;
import app.data.query.ErrorState;
import app.data.query.PinResetEnterCodeDialog;
import app.data.query.PinResetNewPinDialog;
import app.data.query.ResendCountDownTimer;
import app.data.query.ResetReadyState;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetError;

import kotlin.Unit;

/**
 * State observers of the PIN reset screens; kind picks the screen: 2 the code dialog
 * (PinResetEnterCodeDialog).
 */
public final class DeliveryResults implements Function1 {
    public final int kind;
    public final Object target;

    public DeliveryResults(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2: {
                PinResetEnterCodeDialog dialog = (PinResetEnterCodeDialog) target;
                if (value instanceof ResetReadyState) {
                    // The entered code is on its way to the backend.
                    dialog.setVerifying(true);
                } else if (value == CodeVerified.INSTANCE) {
                    // The code dialog gives way to the new-PIN dialog, which keeps the view model.
                    FragmentManager fragmentManager = dialog.k();
                    dialog.R(false, false);
                    PinResetNewPinDialog newPinDialog = new PinResetNewPinDialog();
                    // Sharing the view model lets the new-PIN dialog carry on the same reset.
                    newPinDialog.viewModel = dialog.viewModel;
                    newPinDialog.T(fragmentManager, "pin_reset_new_pin");
                } else if (value instanceof ErrorState) {
                    PinResetError error = ((ErrorState) value).getError();
                    String message;
                    if (error instanceof PinResetError.InvalidCode) {
                        // Only the invalid-code error carries a number, the attempts remaining,
                        // which fills the message's format argument.
                        message = dialog.n(R.string.pin_reset_error_invalid_code, ((PinResetError.InvalidCode) error).getAttemptsRemaining());
                    } else if (error == PinResetError.Expired.INSTANCE) {
                        message = dialog.m(R.string.pin_reset_error_expired);
                    } else if (error == PinResetError.RateLimited.INSTANCE) {
                        message = dialog.m(R.string.pin_reset_error_rate_limited);
                    } else if (error == PinResetError.DispatchUnavailable.INSTANCE) {
                        message = dialog.m(R.string.pin_reset_error_dispatch);
                    } else {
                        // Any other error, including one not listed here, gets the generic
                        // message.
                        message = dialog.m(R.string.pin_reset_error_generic);
                    }
                    dialog.binding.textError.setText(message);
                    dialog.binding.textError.setVisibility(View.VISIBLE);
                    // After any error the entered digits are cleared and the dialog leaves the
                    // verifying state, so a new code can be typed.
                    dialog.clearDigits();
                    dialog.setVerifying(false);
                } else if (value instanceof CodeSentState) {
                    // A code went out (first send or resend): resending waits 30 seconds.
                    CountDownTimer running = dialog.countDownTimer;
                    // A previous countdown is cancelled first, so a resend never leaves two timers
                    // running.
                    if (running != null) {
                        running.cancel();
                    }
                    // Resend is disabled the moment a code goes out; the fresh timer is kept on
                    // the dialog so the next send can cancel it.
                    dialog.binding.btnResend.setEnabled(false);
                    dialog.countDownTimer = new ResendCountDownTimer(dialog).start();
                }
                // Every state, handled or not, returns Unit, as the Function1 contract needs.
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DeliveryResults kind " + kind);
        }
    }
}

/*
 * Counts down 30 seconds in one-second ticks, writing the remaining seconds into the dialog's
 * resend button on each tick. At the end it enables the button and restores its normal label.
 */
package app.data.query;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetEnterCodeBinding;

public final class ResendCountDownTimer extends CountDownTimer {

    public final PinResetEnterCodeDialog dialog;

    public ResendCountDownTimer(PinResetEnterCodeDialog pinResetEnterCodeDialog) {
        // 30000 ms in total with a tick every 1000 ms.
        super(30000L, 1000L);
        this.dialog = pinResetEnterCodeDialog;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        PinResetEnterCodeDialog pinResetEnterCodeDialog = this.dialog;
        DialogPinResetEnterCodeBinding pinResetBinding = pinResetEnterCodeDialog.binding;
        Intrinsics.checkNotNull(pinResetBinding);
        // The dialog's binding must still exist when the timer ends; checkNotNull throws if it has
        // been cleared.
        pinResetBinding.btnResend.setEnabled(true);
        DialogPinResetEnterCodeBinding pinResetBinding2 = pinResetEnterCodeDialog.binding;
        Intrinsics.checkNotNull(pinResetBinding2);
        pinResetBinding2.btnResend.setText(pinResetEnterCodeDialog.m(R.string.pin_reset_resend));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29400 ms left shows 29 and 999 ms shows 0.
        int seconds = (int) (millisUntilFinished / 1000);
        PinResetEnterCodeDialog pinResetEnterCodeDialog = this.dialog;
        DialogPinResetEnterCodeBinding pinResetBinding = pinResetEnterCodeDialog.binding;
        Intrinsics.checkNotNull(pinResetBinding);
        TextView resendButton = pinResetBinding.btnResend;
        resendButton.setText(pinResetEnterCodeDialog.n(R.string.pin_reset_resend_cooldown, Integer.valueOf(seconds)));
    }
}

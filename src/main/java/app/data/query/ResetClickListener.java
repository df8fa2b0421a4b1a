/*
 * Click handler for the PIN-reset code dialog with three behaviours chosen by type. Type 0 calls
 * R(false, false) on the dialog, and type 1 resends the code. Any other value submits the entered
 * code. Resend clears the digits, hides the error text and calls sendPinCode with the stored owner
 * and channel. Submit joins the digit fields into one string, sets ResetReadyState and launches
 * VerifyPinResetCodeJob with the stored reset token.
 */
package app.data.query;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.d1_2;

import java.util.List;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetEnterCodeBinding;

public final /* synthetic */ class ResetClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select their own branches, and every other value selects the submit branch.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ PinResetEnterCodeDialog dialog;

    public /* synthetic */ ResetClickListener(int type, PinResetEnterCodeDialog pinResetEnterCodeDialog) {
        this.type = type;
        this.dialog = pinResetEnterCodeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.R(false, false);
                return;
            case 1:
                PinResetEnterCodeDialog pinResetEnterCodeDialog = this.dialog;
                // The digits are cleared and the error hidden before the null checks, so both
                // happen even when no request is sent.
                pinResetEnterCodeDialog.clearDigits();
                DialogPinResetEnterCodeBinding pinResetBinding = pinResetEnterCodeDialog.binding;
                Intrinsics.checkNotNull(pinResetBinding);
                pinResetBinding.textError.setVisibility(View.GONE);
                PinResetViewModel pinResetViewModel = pinResetEnterCodeDialog.viewModel;
                if (pinResetViewModel != null) {
                    String ownerId = pinResetViewModel.ownerId;
                    if (ownerId == null) {
                        return;
                    }
                    String channel = pinResetViewModel.channel;
                    if (channel == null) {
                        return;
                    }
                    // Reuses the values saved by the earlier sendPinCode, which sets ResetState
                    // again and launches a new request.
                    pinResetViewModel.sendPinCode(ownerId, channel);
                    return;
                }
                return;
            default:
                PinResetEnterCodeDialog pinResetEnterCodeDialog2 = this.dialog;
                List<EditText> digitFields = pinResetEnterCodeDialog2.digitFields;
                if (digitFields == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("digitFields");
                    throw null;
                }
                // Each field is mapped by DbQueryFunction(0), and the results are joined with no
                // separator, prefix or postfix; limit -1 means no truncation. For example, results
                // "4", "8", "1" and "5" give "4815".
                String code = kotlin.collections.CollectionsKt.joinToString((Iterable) digitFields, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new DbQueryFunction(0));
                PinResetViewModel pinResetViewModel2 = pinResetEnterCodeDialog2.viewModel;
                if (pinResetViewModel2 != null) {
                    String resetToken = pinResetViewModel2.resetToken;
                    // Without a stored token, nothing is set or launched.
                    if (resetToken == null) {
                        return;
                    }
                    // ResetReadyState is set before launching, so observers see it before the
                    // verification runs.
                    pinResetViewModel2.mutableState.k(ResetReadyState.INSTANCE);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pinResetViewModel2), null, null, new VerifyPinResetCodeJob(pinResetViewModel2, resetToken, code, null), 3);
                    return;
                }
                return;
        }
    }
}

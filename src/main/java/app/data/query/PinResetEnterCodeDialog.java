/*
 * Drives a six-box code entry dialog in the PIN reset flow. x inflates the layout, checks for
 * every required child and stores the binding. H then turns the six boxes into digitFields,
 * attaches a DigitTextWatcher and a DigitBackspaceListener to each with its position, gives close,
 * resend and verify a ResetClickListener with codes 0, 1 and 2, and observes the view model's
 * state through a DeliveryResults handler. clearDigits, setVerifying and updateVerifyButtonState
 * share digitFields and binding, so they work only between H and y. y cancels any countdown and
 * drops the binding.
 */
package app.data.query;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.n0_2;

import app.callbacks.DeliveryResults;
import app.coroutines.CallbackObserver;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetEnterCodeBinding;

import java.util.Iterator;
import java.util.List;

public final class PinResetEnterCodeDialog extends j1.n_2 {
    /**
     * Set by x once every child view is found and set to null by y; most methods below read it
     * through checkNotNull and throw NullPointerException outside that window.
     */
    public DialogPinResetEnterCodeBinding binding;
    /**
     * May be null; H then attaches no state observer.
     */
    public PinResetViewModel viewModel;
    /**
     * Cancelled and set to null in y before the superclass teardown, so no countdown keeps running
     * after the view is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * The six boxes in order etD1 to etD6, built in H; clearDigits, setVerifying and
     * updateVerifyButtonState throw UninitializedPropertyAccessException if they run before H has
     * filled it.
     */
    public List digitFields;
    /**
     * Inserted as the single format argument of the subtitle string in H, so it needs a value
     * before H runs.
     */
    public String destination;

    /**
     * Sizes the dialog window after the superclass call each time F runs; a missing dialog or
     * window skips the sizing without error.
     */
    @Override
    public final void F() {
        super.F();
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Screen width less a 32dp margin, but no wider than 380dp
                int widthPixels = this.l().getDisplayMetrics().widthPixels;
                int maxWidth = (int)(380 * this.l().getDisplayMetrics().density);
                // Example at density 2.0: a 720px-wide screen gives min(720 − 64, 760) = 656px,
                // and a 1600px screen gives min(1536, 760) = 760px; height -2 is
                // ViewGroup.LayoutParams.WRAP_CONTENT.
                window.setLayout(Math.min(widthPixels - (int)(32 * this.l().getDisplayMetrics().density), maxWidth), -2);
                window.setSoftInputMode(5);
            }
        }
    }

    /**
     * Requires x to have run, since every step reads binding through checkNotNull; digitFields
     * must be built before the loop that attaches the per-box listeners.
     */
    @Override
    public final void H(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogPinResetEnterCodeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Array order fixes each box's position: etD1 gets index 0 and etD6 index 5, and the same
        // index goes to both its DigitTextWatcher and its DigitBackspaceListener.
        final EditText[] fields = new EditText[] { binding.etD1, binding.etD2, binding.etD3, binding.etD4, binding.etD5, binding.etD6 };
        digitFields = kotlin.collections.ArraysKt.asList(fields);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvSubtitle.setText(n(com.jalvonex.gatesaflow_bakeryapp.R.string.pin_reset_enter_code_subtitle, new Object[] { destination }));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final TextView resendButton = binding.btnResend;
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Underline the resend link
        resendButton.setPaintFlags(binding.btnResend.getPaintFlags() | 0x8);
        int index = 0;
        for (final Object next : digitFields) {
            final int nextIndex = index + 1;
            if (index < 0) {
                u9.k_2.G();
                throw null;
            }
            final EditText digitField = (EditText)next;
            digitField.addTextChangedListener(new DigitTextWatcher(index, this));
            digitField.setOnKeyListener(new DigitBackspaceListener(digitField, index, this));
            index = nextIndex;
        }
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The integer passed to ResetClickListener differs per button, 0 for close, 1 for resend
        // and 2 for verify, so one listener class serves all three.
        binding.btnClose.setOnClickListener(new ResetClickListener(0, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnResend.setOnClickListener(new ResetClickListener(1, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnVerify.setOnClickListener(new ResetClickListener(2, this));
        // No observer is attached when viewModel or its state is null, so the dialog then receives
        // no state updates through DeliveryResults.
        final PinResetViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final n0_2 state = viewModel.state;
            if (state != null) {
                state.e(o(), new CallbackObserver(new DeliveryResults(2, this), 2));
            }
        }
    }

    /**
     * Teardown order is: stop the timer, run the superclass teardown, then drop the binding;
     * afterwards setVerifying and updateVerifyButtonState fail checkNotNull until x builds a new
     * binding.
     */
    @Override
    public final void y() {
        final CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        super.y();
        this.binding = null;
    }

    /**
     * Looks up each required child by id in a fixed order and builds the binding only when all
     * eleven are present; the first lookup that returns null skips every later step and reaches
     * the throw below.
     */
    @Override
    public final View x(final LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View view = layoutInflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.dialog_pin_reset_enter_code, viewGroup, false);
        // The id of the view being looked up, reported if it is missing
        int missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_close;
        final ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(view, missingId);
        if (closeButton != null) {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_resend;
            final TextView resendButton = (TextView)ViewBindings.findChildViewById(view, missingId);
            if (resendButton != null) {
                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_verify;
                final TextView verifyButton = (TextView)ViewBindings.findChildViewById(view, missingId);
                if (verifyButton != null) {
                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_d1;
                    final EditText digit1 = (EditText)ViewBindings.findChildViewById(view, missingId);
                    if (digit1 != null) {
                        missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_d2;
                        final EditText digit2 = (EditText)ViewBindings.findChildViewById(view, missingId);
                        if (digit2 != null) {
                            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_d3;
                            final EditText digit3 = (EditText)ViewBindings.findChildViewById(view, missingId);
                            if (digit3 != null) {
                                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_d4;
                                final EditText digit4 = (EditText)ViewBindings.findChildViewById(view, missingId);
                                if (digit4 != null) {
                                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_d5;
                                    final EditText digit5 = (EditText)ViewBindings.findChildViewById(view, missingId);
                                    if (digit5 != null) {
                                        missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_d6;
                                        final EditText digit6 = (EditText)ViewBindings.findChildViewById(view, missingId);
                                        if (digit6 != null) {
                                            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.text_error;
                                            final TextView errorText = (TextView)ViewBindings.findChildViewById(view, missingId);
                                            if (errorText != null) {
                                                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.tv_subtitle;
                                                final TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, missingId);
                                                if (subtitleText != null) {
                                                    // The inflated root becomes the binding root and
                                                    // must be a LinearLayout, otherwise this cast throws
                                                    // ClassCastException.
                                                    final LinearLayout root = (LinearLayout)view;
                                                    final DialogPinResetEnterCodeBinding newBinding = new DialogPinResetEnterCodeBinding();
                                                    newBinding.root = root;
                                                    newBinding.btnClose = closeButton;
                                                    newBinding.btnResend = resendButton;
                                                    newBinding.btnVerify = verifyButton;
                                                    newBinding.etD1 = digit1;
                                                    newBinding.etD2 = digit2;
                                                    newBinding.etD3 = digit3;
                                                    newBinding.etD4 = digit4;
                                                    newBinding.etD5 = digit5;
                                                    newBinding.etD6 = digit6;
                                                    newBinding.textError = errorText;
                                                    newBinding.tvSubtitle = subtitleText;
                                                    this.binding = newBinding;
                                                    final Dialog dialog = this.v0;
                                                    if (dialog != null) {
                                                        final Window window = dialog.getWindow();
                                                        if (window != null) {
                                                            // Colour 0 is fully transparent, so the dialog
                                                            // window paints no background of its own behind the
                                                            // inflated layout.
                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                        }
                                                    }
                                                    final DialogPinResetEnterCodeBinding binding = this.binding;
                                                    Intrinsics.checkNotNull(binding);
                                                    final LinearLayout rootLayout = binding.root;
                                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                    return rootLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId still holds that view's id, so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Empties every box in place and then recomputes the verify button, which ends disabled with
     * alpha 0.4 because no box holds one character any more. Throws if H has not yet built
     * digitFields.
     */
    public final void clearDigits() {
        final Iterable digitFields = this.digitFields;
        if (digitFields != null) {
            final Iterator iterator = digitFields.iterator();
            while (iterator.hasNext()) {
                final Editable text = ((EditText)iterator.next()).getText();
                // A box whose Editable is null is skipped rather than failing the whole clear.
                if (text != null) {
                    text.clear();
                }
            }
            this.updateVerifyButtonState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("digitFields");
            throw null;
        }
    }

    // While verifying, the verify button is disabled and dimmed
    public final void setVerifying(final boolean verifying) {
        DialogPinResetEnterCodeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnVerify.setEnabled(!verifying);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final TextView verifyButton = binding.btnVerify;

        // verifying=true gives a disabled button at 0.4 without looking at the boxes.
        // verifying=false enables it and takes the alpha from the boxes: 1.0 if each holds exactly
        // one character, otherwise 0.4; e.g. five filled boxes and one empty one give 0.4 through
        // the early return.
        float alpha = 0.4f;
        if (!verifying) {
            final List digitFields = this.digitFields;
            if (digitFields == null) {
                Intrinsics.throwUninitializedPropertyAccessException("digitFields");
                throw null;
            }
            if (!digitFields.isEmpty()) {
                final Iterator iterator = digitFields.iterator();
                while (iterator.hasNext()) {
                    if (((EditText)iterator.next()).getText().length() != 1) {
                        verifyButton.setAlpha(alpha);
                        return;
                    }
                }
            }
            alpha = 1.0f;
        }
        verifyButton.setAlpha(alpha);
    }

    // The verify button is enabled only when every digit field holds one character
    public final void updateVerifyButtonState() {
        final List digitFields = this.digitFields;
        if (digitFields == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitFields");
            throw null;
        }
        // Starts true and drops to false at the first box whose length is not 1, so an empty box
        // or a two-character entry both disable the button; e.g. "1","2","3","4","5","" gives
        // disabled at alpha 0.4.
        boolean complete = true;
        if (!digitFields.isEmpty()) {
            final Iterator iterator = digitFields.iterator();
            while (iterator.hasNext()) {
                if (((EditText)iterator.next()).getText().length() != 1) {
                    complete = false;
                    break;
                }
            }
        }
        DialogPinResetEnterCodeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Enablement and alpha are set together so the button's look matches whether a tap is
        // accepted.
        binding.btnVerify.setEnabled(complete);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnVerify.setAlpha(complete ? 1.0f : 0.4f);
    }
}

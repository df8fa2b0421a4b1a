/*
 * Collects a new PIN and its confirmation in a dialog. x inflates the layout and builds the
 * binding. H hangs one MultiTextWatcher of kind 0 on both PIN fields so an edit to either
 * re-checks the set-PIN button, gives close, cancel and set-PIN a PinSetClickListener with actions
 * 0, 1 and 2, and puts focus on the PIN field. Validation and storing happen in
 * PinSetClickListener on click, and y drops the binding after the superclass teardown.
 */
package app.data.query;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetNewPinBinding;

public final class PinResetNewPinDialog extends j1.n_2 {
    /**
     * Built by x and nulled by y; MultiTextWatcher kind 0 and PinSetClickListener both read it
     * through this field and fail checkNotNull if it is null.
     */
    public DialogPinResetNewPinBinding binding;
    /**
     * Gives PinSetClickListener the pin repository preferences that the hashed PIN is written to.
     */
    public PinResetViewModel viewModel;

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
                // Same sizing as the enter-code dialog; e.g. at density 3.0 a 1080px screen gives
                // min(1080 − 96, 1140) = 984px wide, with a wrapped height.
                window.setLayout(Math.min(widthPixels - (int)(32 * this.l().getDisplayMetrics().density), maxWidth), -2);
                window.setSoftInputMode(5);
            }
        }
    }

    @Override
    public final void H(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One watcher instance serves both fields because its kind 0 branch reads both fields'
        // text itself rather than the edited Editable.
        final MultiTextWatcher watcher = new MultiTextWatcher(0, this);
        DialogPinResetNewPinBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.etPin.addTextChangedListener(watcher);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.etPinConfirm.addTextChangedListener(watcher);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Actions 0 and 1 take the same path in PinSetClickListener; 2 falls to its
        // validate-and-save branch.
        binding.btnClose.setOnClickListener(new PinSetClickListener(this, 0));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnCancel.setOnClickListener(new PinSetClickListener(this, 1));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnSetPin.setOnClickListener(new PinSetClickListener(this, 2));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.etPin.requestFocus();
    }

    /**
     * The binding is cleared only after the superclass teardown, so later clicks or text changes
     * on this dialog fail checkNotNull.
     */
    @Override
    public final void y() {
        super.y();
        this.binding = null;
    }

    /**
     * Same lookup pattern as the enter-code dialog: six required children are looked up in order,
     * and the first missing one leads to the throw naming its id.
     */
    @Override
    public final View x(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View view = layoutInflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.dialog_pin_reset_new_pin, viewGroup, false);
        // The id of the view being looked up, reported if it is missing
        int missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_cancel;
        final Button cancelButton = (Button)ViewBindings.findChildViewById(view, missingId);
        if (cancelButton != null) {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_close;
            final ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(view, missingId);
            if (closeButton != null) {
                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_set_pin;
                final Button setPinButton = (Button)ViewBindings.findChildViewById(view, missingId);
                if (setPinButton != null) {
                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_pin;
                    final EditText pinField = (EditText)ViewBindings.findChildViewById(view, missingId);
                    if (pinField != null) {
                        missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_pin_confirm;
                        final EditText confirmField = (EditText)ViewBindings.findChildViewById(view, missingId);
                        if (confirmField != null) {
                            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.text_pin_error;
                            final TextView errorText = (TextView)ViewBindings.findChildViewById(view, missingId);
                            if (errorText != null) {
                                // Views are passed by position; the two Buttons and the two
                                // EditTexts share types, so a swapped pair would still compile.
                                this.binding = new DialogPinResetNewPinBinding((LinearLayout)view, cancelButton, closeButton, setPinButton, pinField, confirmField, errorText);
                                final Dialog dialog = this.v0;
                                if (dialog != null) {
                                    final Window window = dialog.getWindow();
                                    if (window != null) {
                                        // Colour 0 is fully transparent, so the window draws no
                                        // background of its own behind the layout.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                final DialogPinResetNewPinBinding binding = this.binding;
                                Intrinsics.checkNotNull(binding);
                                final LinearLayout root = binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

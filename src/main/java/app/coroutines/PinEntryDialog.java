/*
 * Shows a PIN prompt in one of two modes chosen by isSetupMode: setup mode reveals three extra
 * views including a second input field, and verify mode shows an underlined link in view d
 * instead. x builds the view by looking up ten child views by id, wrapping them in
 * DialogPinEntryBinding and clearing the window background. H then sets the texts, attaches one
 * MultiTextWatcher to fields b and k, and wires ClickHandler cases 0 to 3, with case 0 used only
 * in verify mode. binding is set in x and cleared in y, so every method that reads it must run
 * between those two calls.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.query.MultiTextWatcher;

import com.jalvonex.gatesaflow_bakeryapp.R;

import kotlin.jvm.internal.Intrinsics;

import j1.n_2;

import app.storage.AppPreferences;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinEntryBinding;

public final class PinEntryDialog extends n_2 {
    /**
     * Null until x succeeds and null again after y; H and updateSubmitState read it without a null
     * check.
     */
    public DialogPinEntryBinding binding;
    public AppPreferences pinRepository;
    public Function0 onSuccess;
    /**
     * Read when H runs and on every updateSubmitState call, so it has to be set before the view is
     * created for the titles and visible views to match the mode.
     */
    public boolean isSetupMode;

    @Override // j1.n_2
    public final void F() {
        super.F();
        Dialog dialog = this.v0;
        Window window;
        // With no dialog or no window there is nothing to size, so the default layout is kept.
        if (dialog == null || (window = dialog.getWindow()) == null) return;
        // Width is the screen width minus 32dp, capped at 380dp, and -2 is WRAP_CONTENT for the
        // height; for example at 1080 px wide and density 3.0, 1080 - 96 = 984 is below 380 * 3 =
        // 1140, so the width is 984 px.
        window.setLayout(Math.min(l().getDisplayMetrics().widthPixels - (int) (32 * l().getDisplayMetrics().density), (int) (380 * l().getDisplayMetrics().density)), -2);
        // keep the soft keyboard visible
        window.setSoftInputMode(5);
    }

    @Override // j1.n_2
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The branch is taken once per view creation, so changing isSetupMode later does not
        // update these texts or visibilities.
        if (this.isSetupMode) {
            this.binding.j.setText(R.string.pin_setup_title);
            this.binding.g.setVisibility(View.VISIBLE);
            this.binding.e.setVisibility(View.VISIBLE);
            this.binding.k.setVisibility(View.VISIBLE);
            this.binding.i.setText(R.string.pin_action_set);
        } else {
            this.binding.j.setText(R.string.pin_verify_title);
            this.binding.i.setText(R.string.pin_action_confirm);
            this.binding.d.setVisibility(View.VISIBLE);
            // underline the "forgot PIN" link
            this.binding.d.setPaintFlags(this.binding.d.getPaintFlags() | 8);
            this.binding.d.setOnClickListener(new ClickHandler(this, 0));
        }
        // Run once here so view i starts enabled or disabled correctly before any text change is
        // reported.
        updateSubmitState();
        // One watcher instance serves both fields, so an edit in either reaches the same handler.
        MultiTextWatcher watcher = new MultiTextWatcher(1, this);
        this.binding.b.addTextChangedListener(watcher);
        this.binding.k.addTextChangedListener(watcher);
        this.binding.a.setOnClickListener(new ClickHandler(this, 1));
        this.binding.h.setOnClickListener(new ClickHandler(this, 2));
        this.binding.i.setOnClickListener(new ClickHandler(this, 3));
        this.binding.b.requestFocus();
    }

    /**
     * Enables view i only when field b holds at least 4 characters and, in setup mode, field k is
     * non-empty too; a disabled view is drawn at 40% opacity. For example in setup mode "1234"
     * with k empty stays disabled, and one character typed into k enables it. Only lengths are
     * tested here; whether the two entries are equal is not checked in this method.
     */
    public final void updateSubmitState() {
        Editable text = this.binding.b.getText();
        String confirmString = null;
        String pin = text != null ? text.toString() : null;
        // A null Editable is treated as empty text, so the length tests below never see null.
        if (pin == null) {
            pin = "";
        }
        boolean enabled = false;
        if (isSetupMode) {
            if (pin.length() >= 4) {
                Editable confirmText = this.binding.k.getText();
                if (confirmText != null) {
                    confirmString = confirmText.toString();
                }
                // Any non-empty confirmation counts; its length is not compared with the length of
                // the first entry.
                if ((confirmString != null ? confirmString : "").length() > 0) {
                    enabled = true;
                }
            }
        } else if (pin.length() >= 4) {
            enabled = true;
        }
        this.binding.i.setEnabled(enabled);
        this.binding.i.setAlpha(enabled ? 1.0f : 0.4f);
    }

    @Override // j1.n_2
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override // j1.n_2
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false keeps the inflated view detached from viewGroup, which then supplies only
        // layout parameters.
        View view = layoutInflater.inflate(R.layout.dialog_pin_entry, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // missing view.
        int missingId = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.btn_close;
            ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_close);
            if (btnClose != null) {
                missingId = R.id.btn_confirm;
                Button btnConfirm = (Button) ViewBindings.findChildViewById(view, R.id.btn_confirm);
                if (btnConfirm != null) {
                    missingId = R.id.btn_forgot_pin;
                    TextView btnForgotPin = (TextView) ViewBindings.findChildViewById(view, R.id.btn_forgot_pin);
                    if (btnForgotPin != null) {
                        missingId = R.id.et_pin;
                        EditText etPin = (EditText) ViewBindings.findChildViewById(view, R.id.et_pin);
                        if (etPin != null) {
                            missingId = R.id.et_pin_confirm;
                            EditText etPinConfirm = (EditText) ViewBindings.findChildViewById(view, R.id.et_pin_confirm);
                            if (etPinConfirm != null) {
                                missingId = R.id.label_pin_confirm;
                                TextView labelView = (TextView) ViewBindings.findChildViewById(view, R.id.label_pin_confirm);
                                if (labelView != null) {
                                    missingId = R.id.text_pin_error;
                                    TextView textPinError = (TextView) ViewBindings.findChildViewById(view, R.id.text_pin_error);
                                    if (textPinError != null) {
                                        missingId = R.id.text_pin_subtitle;
                                        TextView textPinSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_pin_subtitle);
                                        if (textPinSubtitle != null) {
                                            missingId = R.id.tv_dialog_title;
                                            TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                                            if (tvDialogTitle != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root is cast to LinearLayout, so the layout's
                                                // top-level view must be one.
                                                this.binding = new DialogPinEntryBinding((LinearLayout) view, btnCancel, btnClose, btnConfirm, btnForgotPin, etPin, etPinConfirm, labelView, textPinError, textPinSubtitle, tvDialogTitle);
                                                Dialog dialog = this.v0;
                                                Window window;
                                                if (dialog != null && (window = dialog.getWindow()) != null) {
                                                    // Color 0 is fully transparent, so the window's
                                                    // default background does not show behind the
                                                    // layout.
                                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                                }
                                                LinearLayout root = this.binding.c;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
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
        // Every failed lookup ends here; getResourceName turns missingId into its resource name,
        // so the message names the view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // j1.n_2
    public final void y() {
        super.y();
        // Cleared after the superclass runs so the inflated views are not kept referenced; nothing
        // may touch binding after this point.
        this.binding = null;
    }
}

/*
 * Lets the user type a quantity for one product and log it as a bake on the active shift. x
 * inflates the layout and builds the binding, H fills in the product name and wires the close
 * button, quantity field and add button, and F sizes the window and focuses the quantity field.
 * addQuantity parses the typed number and starts a LogBakeTask in the shop view model's scope. All
 * of these share the binding field, which is non-null only between x and y.
 */
package app.bakery.ui;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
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

import androidx.lifecycle.d1_2;

import kotlin.text.StringsKt;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogLogBakeBinding;
import app.common.DeferredAction;
import app.data.query.ActionClickListener;
import app.data.query.ClickDispatcher;
import app.data.query.MultiTextWatcher;
import app.entity.ShiftEntity;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

public final class LogBakeDialogFragment extends j1.n_2 {

    /**
     * Set by x and cleared by y; F, H and addQuantity dereference it, so they only work while the
     * view exists.
     */
    public DialogLogBakeBinding binding;

    @Override
    public final void F() {
        super.F();
        float density = l().getDisplayMetrics().density;
        int screenWidth = l().getDisplayMetrics().widthPixels;
        // The width is the screen minus a 32dp margin, capped at 360dp. With density 2.0 on a
        // 1080px screen the margin is 64 and the cap is 720, so the width is min(1016, 720) =
        // 720px; on a 600px screen it is min(536, 720) = 536px.
        int marginWidth = (int) (32 * density);
        int maxWidth = (int) (360 * density);
        int dialogWidth = Math.min(screenWidth - marginWidth, maxWidth);

        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content
                // while the width stays fixed.
                window.setLayout(dialogWidth, -2);
            }
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Pan the window and keep the keyboard shown.
                window.setSoftInputMode(37);
            }
        }
        binding.etQuantity.requestFocus();
        // The DeferredAction is posted to the field's message queue rather than run here, so it
        // runs after F returns.
        binding.etQuantity.post(new DeferredAction(11, this));
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Both arguments must be present; checkNotNull throws if either key is missing or null.
        final String productId = L().getString("product_id");
        Intrinsics.checkNotNull(productId);
        final String productName = L().getString("product_name");
        Intrinsics.checkNotNull(productName);

        binding.productName.setText(productName);

        binding.btnClose.setOnClickListener(new ClickDispatcher(7, this));

        binding.etQuantity.addTextChangedListener(new MultiTextWatcher(7, this));

        binding.etQuantity.setOnFocusChangeListener(new d7.a_2(2, this));

        // productId is handed to both the editor-action listener and the add button's listener.
        binding.etQuantity.setOnEditorActionListener(new SubmitEditorActionListener(this, productId));

        binding.btnAdd.setOnClickListener(new ActionClickListener(this, 8, productId));
    }

    /**
     * Returns without doing anything when the text isn't an integer, overflows Int, or is zero or
     * negative. "12" goes on with 12, while "", "abc", "0" and "-3" leave the dialog as it is. A
     * valid number is logged only if the active shift and its id are non-null, and R(false, false)
     * is called in either case.
     */
    public final void addQuantity(String productId) {
        Integer quantityOrNull = StringsKt.toIntOrNull(String.valueOf(binding.etQuantity.getText()));
        if (quantityOrNull == null) return;
        int quantity = quantityOrNull;
        if (quantity <= 0) return;
        // N() must return an ActiveShiftFragment, or this cast throws ClassCastException.
        ShopViewModel viewModel = ((ActiveShiftFragment) N()).getViewModel();
        ShiftEntity shift = (ShiftEntity) viewModel.activeShift.getValue();
        if (shift != null && shift.id != null) {
            // The task runs in the view model's scope, so it is not cancelled by R(false, false)
            // below and lasts as long as the view model.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LogBakeTask(viewModel, shift.id, productId, quantity, null), 3);
        }
        R(false, false);
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.dialog_log_bake, container, false);
        // missingId holds the ID being looked up, so the exception below names the first missing
        // view.
        int missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_add;
        Button btnAdd = (Button) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_add);
        if (btnAdd != null) {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_close;
            ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_close);
            if (btnClose != null) {
                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.dialog_product_name;
                TextView dialogProductName = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.dialog_product_name);
                if (dialogProductName != null) {
                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.et_quantity;
                    EditText etQuantity = (EditText) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.et_quantity);
                    if (etQuantity != null) {
                        missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.quantity_container;
                        LinearLayout quantityContainer = (LinearLayout) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.quantity_container);
                        if (quantityContainer != null) {
                            // The inflated root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new DialogLogBakeBinding((LinearLayout) view, btnAdd, btnClose, dialogProductName, etQuantity, quantityContainer);
                            Dialog dialog = this.v0;
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A fully transparent background replaces the window's default
                                    // one, so only the inflated layout is drawn.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                            }
                            DialogLogBakeBinding created = this.binding;
                            Intrinsics.checkNotNull(created);
                            LinearLayout root = created.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, before binding is assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void y() {
        super.y();
        // Cleared after super.y() so the views aren't held once this call returns; any later use
        // of binding throws NullPointerException.
        this.binding = null;
    }
}

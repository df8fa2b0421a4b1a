/*
 * Confirmation dialog for a finished pin reset. It inflates its layout into a binding, wires the
 * done button and sizes its window. The binding exists from x until y clears it, so H, which
 * null-checks the binding, depends on x having run first.
 */
package app.data.query;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.R;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetSuccessBinding;

import kotlin.jvm.internal.Intrinsics;

import j1.n_2;

import androidx.viewbinding.ViewBindings;

public final class PinResetSuccessDialog extends n_2 {
    public DialogPinResetSuccessBinding binding;

    @Override
    public void F() {
        super.F();
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is the display width minus 32dp of margin, capped at 380dp; for
                // example, 1080 px at density 3 gives min(1080 - 96, 1140) = 984 px, while the
                // height wraps the content.
                int width = this.l().getDisplayMetrics().widthPixels;
                int cardMaxPx = (int) (380 * l().getDisplayMetrics().density);
                window.setLayout(Math.min(width - (int) (32 * l().getDisplayMetrics().density), cardMaxPx),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_pin_reset_success, container, false);
        // The done button is required; if the layout lacks it, creation throws a
        // NullPointerException naming the missing id instead of putting a null button into the
        // binding.
        TextView btnDone = (TextView) ViewBindings.findChildViewById(root, R.id.btn_done);
        if (btnDone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_done)));
        }
        this.binding = new DialogPinResetSuccessBinding((LinearLayout) root, btnDone);
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so the window paints no background of its own
                // behind the root layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        DialogPinResetSuccessBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout rootLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        return rootLayout;
    }

    @Override
    public void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogPinResetSuccessBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.doneButton.setOnClickListener(new ClickDispatcher(0, this));
    }

    @Override
    public void y() {
        super.y();
        // Clearing the binding drops the view references, and any later read of the binding would
        // fail its null check.
        this.binding = null;
    }
}

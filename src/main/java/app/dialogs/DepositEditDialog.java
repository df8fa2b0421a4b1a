/*
 * Fragment dialog for entering a deposit amount. x inflates the layout, checks that each required
 * child view exists and stores them in binding. H fetches a SettingsViewModel through the host,
 * shows the stored amount and currency symbol, and wires the cancel, close and save buttons. F
 * sizes the window and asks for the keyboard, and y releases binding. H reads binding, so it
 * relies on x having run first.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

import app.data.query.ActionClickListener;

import com.jalvonex.gatesaflow_bakeryapp.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import j1.n_2;
import app.host.ContextHost;

import java.math.BigDecimal;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditDepositBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Dialog for editing the deposit amount.
 */
public final class DepositEditDialog extends n_2 {
    /**
     * Non-null only between x and y; any access outside that span finds null.
     */
    public DialogEditDepositBinding binding;

    @Override
    public final void H(View view) {
        // N() must return an object implementing ContextHost, or the cast throws
        // ClassCastException; its store, factory and extras feed the provider.
        ContextHost host = (ContextHost) N();
        s1_2 store = host.e();
        p1_2 factory = host.c();
        o1.e_2 extras = host.d();
        g3.i vmProvider = new g3.i(store, factory, extras);
        ia.f_2 modelClass = new ia.f_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
        String modelName = modelClass.a();
        // A null qualified name, as for local and anonymous classes, leaves no key to store the
        // model under, so the lookup is refused.
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key joins the fixed default-key prefix with the class name, so each lookup of
        // SettingsViewModel made this way uses the same key.
        SettingsViewModel viewModel = (SettingsViewModel) vmProvider.v(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));

        BigDecimal currentAmount = (BigDecimal) viewModel.depositData.d();
        // A missing amount shows as 0.
        if (currentAmount == null) currentAmount = BigDecimal.ZERO;
        // toPlainString avoids exponent notation, so an amount held as 1E+3 shows as 1000.
        binding.t.setText(currentAmount.toPlainString());
        // Places the cursor after the last character so typing appends; a null text gives position
        // 0.
        binding.t.setSelection(binding.t.getText() != null ? binding.t.getText().length() : 0);

        String currentCurrency = (String) viewModel.currencyData.d();
        // The symbol defaults to the euro sign and goes into view u, separate from the editable
        // amount in view t.
        if (currentCurrency == null) currentCurrency = "€";
        binding.u.setText(currentCurrency);

        // Views r and p only dismiss, while view s passes the view model to ActionClickListener
        // with code 3, where the currency dialog uses 2.
        binding.r.setOnClickListener(new DepositDismissListener(this, 0));
        binding.p.setOnClickListener(new DepositDismissListener(this, 1));

        binding.s.setOnClickListener(new ActionClickListener(this, 3, viewModel));
    }

    @Override
    public final void F() {
        super.F();
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = l().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;
                int maxWidth = (int) (380 * metrics.density);
                int margin = (int) (32 * metrics.density);
                // Width is the screen less 32 dp, capped at 380 dp: at density 2 on a 720 px
                // screen, margin 64 and cap 760 give 656 px; at density 3 on 1440 px, 1344 is
                // capped to 1140.
                int width = Math.min(screenWidth - margin, maxWidth);
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                // Asks for the soft keyboard to be shown whenever this window gets focus.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_edit_deposit, container, false);

        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        // Each required child is checked in turn; the first one missing throws
        // NullPointerException naming its resource, and later ones are not looked up.
        if (btnCancel == null) {
            String res = view.getResources().getResourceName(R.id.btn_cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }

        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (btnClose == null) {
            String res = view.getResources().getResourceName(R.id.btn_close);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }

        Button btnSave = (Button) ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave == null) {
            String res = view.getResources().getResourceName(R.id.btn_save);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }

        EditText etDeposit = (EditText) ViewBindings.findChildViewById(view, R.id.et_deposit);
        if (etDeposit == null) {
            String res = view.getResources().getResourceName(R.id.et_deposit);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }

        TextView errorView = (TextView) ViewBindings.findChildViewById(view, R.id.text_deposit_error);
        if (errorView == null) {
            String res = view.getResources().getResourceName(R.id.text_deposit_error);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }

        TextView currencyView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_currency_prefix);
        if (currencyView == null) {
            String res = view.getResources().getResourceName(R.id.tv_currency_prefix);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }

        binding = new DialogEditDepositBinding((LinearLayout) view, btnCancel, btnClose, btnSave, etDeposit, errorView, currencyView);

        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        LinearLayout rootView = binding.o;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void y() {
        super.y();
        // Drops the view references after the superclass call; any later use of binding, as in H,
        // would then throw NullPointerException.
        binding = null;
    }
}

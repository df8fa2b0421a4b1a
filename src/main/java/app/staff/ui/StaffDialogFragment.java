/*
 * Shows a dialog for adding a staff member or renaming one. `x` inflates the layout, builds
 * `binding` and makes the window background transparent. `H` then fills that binding: it sets the
 * title, pre-fills the name when editing and wires the close, cancel and save buttons. `F` sizes
 * the window, and `y` clears `binding`. Edit or add mode is decided by `isEditing`, which checks
 * for "staff_id" in the argument bundle held in `t`. `H` needs `x` to have run first and `y` not
 * yet, or its `checkNotNull` calls throw.
 */
package app.staff.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

import app.data.query.ActionClickListener;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogAddRenameStaffBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import j1.n_2;
import j1.r_2;

import androidx.viewbinding.ViewBindings;

public final class StaffDialogFragment extends n_2 {
    /**
     * Set by `x` and nulled by `y`. Every other use null-checks it first.
     */
    public DialogAddRenameStaffBinding binding;

    @Override
    public final void F() {
        super.F();
        // If there is no dialog or no window, sizing is skipped and the window keeps its default
        // size.
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // At most 380dp wide, leaving 32dp of the screen width free
                int widthPixels = l().getDisplayMetrics().widthPixels;
                int maxWidth = (int) (l().getDisplayMetrics().density * 380);
                int margin = (int) (l().getDisplayMetrics().density * 32);
                // Example at density 2.0 on a 1080 px screen: `min(1080 - 64, 760)` gives 760. On
                // a 700 px screen it gives `min(636, 760)`, which is 636.
                int width = Math.min(widthPixels - margin, maxWidth);
                // -2 is WRAP_CONTENT, so the height follows the content.
                window.setLayout(width, -2);
                // 32 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes rather than being covered
                // when the keyboard opens.
                window.setSoftInputMode(32);
            }
        }
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The store, factory and extras all come from the `r_2` returned by `N()`. The cast throws
        // if that object is not an `r_2`.
        r_2 host = (r_2) N();
        s1_2 store = host.e();
        p1_2 factory = host.c();
        o1.e_2 extras = host.d();
        Intrinsics.checkNotNullParameter(factory, "factory");
        g3.i provider = new g3.i(store, factory, extras);
        ia.f_2 viewModelClass = new ia.f_2(Reflection.getOrCreateKotlinClass(StaffViewModel.class));
        String qualifiedName = viewModelClass.a();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the form used by AndroidX ViewModelProvider for a class's default instance,
        // so a request from the same owner with the same key returns one shared StaffViewModel.
        StaffViewModel staffViewModel = (StaffViewModel) provider.v(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        DialogAddRenameStaffBinding titleBinding = this.binding;
        Intrinsics.checkNotNull(titleBinding);
        titleBinding.tvDialogTitle.setText(isEditing() ? R.string.dialog_rename_staff_title : R.string.dialog_add_staff_title);
        if (isEditing()) {
            DialogAddRenameStaffBinding nameBinding = this.binding;
            Intrinsics.checkNotNull(nameBinding);
            BaseBundle arguments = this.t;
            // A missing bundle or a missing "staff_name" sets null text.
            nameBinding.etStaffName.setText(arguments != null ? arguments.getString("staff_name") : null);
            DialogAddRenameStaffBinding selectionBinding = this.binding;
            Intrinsics.checkNotNull(selectionBinding);
            EditText nameInput = selectionBinding.etStaffName;
            DialogAddRenameStaffBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            CharSequence text = textBinding.etStaffName.getText();
            // Puts the cursor after the pre-filled name. Null text gives position 0.
            nameInput.setSelection(text != null ? text.length() : 0);
        }
        DialogAddRenameStaffBinding closeBinding = this.binding;
        Intrinsics.checkNotNull(closeBinding);
        // Kinds 0 and 1 only tell the two buttons apart. DialogButtonListener treats both the
        // same.
        closeBinding.btnClose.setOnClickListener(new DialogButtonListener(this, 0));
        DialogAddRenameStaffBinding cancelBinding = this.binding;
        Intrinsics.checkNotNull(cancelBinding);
        cancelBinding.btnCancel.setOnClickListener(new DialogButtonListener(this, 1));
        DialogAddRenameStaffBinding saveBinding = this.binding;
        Intrinsics.checkNotNull(saveBinding);
        // The save click goes to ActionClickListener with kind 9, this fragment and the view
        // model.
        saveBinding.btnSave.setOnClickListener(new ActionClickListener(this, 9, staffViewModel));
        // Only add mode moves focus to the empty name field. In edit mode the field keeps the
        // selection set above.
        if (isEditing()) {
            return;
        }
        DialogAddRenameStaffBinding focusBinding = this.binding;
        Intrinsics.checkNotNull(focusBinding);
        focusBinding.etStaffName.requestFocus();
    }

    /**
     * True only when an argument bundle exists and its "staff_id" string is non-null. The bundle
     * is read again on each call.
     */
    public final boolean isEditing() {
        BaseBundle arguments = this.t;
        return (arguments != null ? arguments.getString("staff_id") : null) != null;
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to `viewGroup` and is returned as the dialog content.
        View view = layoutInflater.inflate(R.layout.dialog_add_rename_staff, viewGroup, false);
        // `missingId` is advanced before each lookup, so the exception names the first view that
        // is not found.
        int missingId = R.id.btn_cancel;
        Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (cancelButton != null) {
            missingId = R.id.btn_close;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_close);
            if (closeButton != null) {
                missingId = R.id.btn_save;
                Button saveButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_save);
                if (saveButton != null) {
                    missingId = R.id.et_staff_name;
                    EditText nameInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_staff_name);
                    if (nameInput != null) {
                        missingId = R.id.text_staff_error;
                        TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.text_staff_error);
                        if (errorText != null) {
                            missingId = R.id.tv_dialog_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                            if (titleText != null) {
                                this.binding = new DialogAddRenameStaffBinding((LinearLayout) view, cancelButton, closeButton, saveButton, nameInput, errorText, titleText);
                                Dialog dialog = this.v0;
                                if (dialog != null) {
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A ColorDrawable of 0 is fully transparent, so only the
                                        // layout's own background is drawn.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                DialogAddRenameStaffBinding rootBinding = this.binding;
                                Intrinsics.checkNotNull(rootBinding);
                                LinearLayout root = rootBinding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * `binding` is cleared after the superclass step, so the views are not held once torn down.
     */
    @Override
    public final void y() {
        super.y();
        this.binding = null;
    }
}

/*
 * Shows a yes/no confirmation dialog whose only state is its binding. The constructor turns
 * cancelling off. x inflates the layout, checks that both buttons and the title and body texts
 * exist, clears the window background and returns the root. H then gives each button a
 * PreCloseConfirmationClickListener, with selector 0 for no and 1 for yes. F sizes and dims the
 * window each time it runs, and y clears binding after the parent's y has run.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.close;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPreCloseConfirmationBinding;

import kotlin.jvm.internal.Intrinsics;

import j1.n_2;

import androidx.viewbinding.ViewBindings;

import app.report.PreCloseConfirmationClickListener;

public final class PreCloseConfirmationDialog extends n_2 {

    public DialogPreCloseConfirmationBinding binding;

    public PreCloseConfirmationDialog() {
        setCancelable(false);
        Dialog dialog = this.v0;
        // The dialog is made not cancelable only when it already exists here; a null dialog is skipped.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.dialog_pre_close_confirmation, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_no;
        // As in the other screens, missingId is moved on before each lookup, so the error names
        // the first missing view, for example R.id.tv_title when only the title is absent.
        Button noButton = (Button) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_no);
        if (noButton != null) {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_yes;
            Button yesButton = (Button) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_yes);
            if (yesButton != null) {
                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.tv_body;
                // The title and body are only checked for presence. The binding keeps just the
                // root and the two buttons, so code that needs those texts must look them up
                // again.
                if (((TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.tv_body)) != null) {
                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.tv_title;
                    if (((TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.tv_title)) != null) {
                        this.binding = new DialogPreCloseConfirmationBinding((LinearLayout) view, noButton, yesButton);
                        Dialog dialog = this.v0;
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // ColorDrawable(0) is a fully transparent color, so the window
                                // draws no background of its own behind the layout.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }
                        // The root is read back from the binding's root field, so its constructor
                        // must store the LinearLayout there.
                        LinearLayout root = this.binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        // Throws NullPointerException when any of the four lookups fails, and the
                        // message names the missing resource.
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.btnNo.setOnClickListener(new PreCloseConfirmationClickListener(this, 0));
        this.binding.btnYes.setOnClickListener(new PreCloseConfirmationClickListener(this, 1));
    }

    @Override
    public final void F() {
        super.F();
        // Worked example at density 2.0: on a 1080px-wide screen the margin is 64px, giving 1016,
        // which is capped at 760px. On a 600px-wide screen, 600 - 64 = 536 is below the cap and is
        // used.
        float density = l().getDisplayMetrics().density;
        // screen width minus margins, capped at 380dp
        int width = Math.min(l().getDisplayMetrics().widthPixels - ((int) (32 * density)), (int) (380 * density));
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content
                // while the width stays at the computed value.
                window.setLayout(width, -2);
                window.setDimAmount(0.45f);
            }
        }
    }

    @Override
    public final void y() {
        // The parent's y runs first, and only then is binding dropped.
        super.y();
        this.binding = null;
    }
}

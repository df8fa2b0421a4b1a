/*
 * Inflates and binds the third close-shift step. It has an actual-cash input with its text input
 * layout, revenue, net transaction and expected cash figures, a variance callout with amount,
 * label and status, a deposit reminder and a close-shift button. As in step two, bind builds the
 * object around the root and then fills twelve mutable fields with findViewById. Any field whose
 * id is absent is left null.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_close_step3.
 */
public final class FragmentCloseStep3Binding implements ViewBinding {
    public final LinearLayout root;
    public ImageButton backButton;
    public MaterialButton confirmButton;
    public LinearLayout varianceCallout;
    public TextInputEditText cashInput;
    public TextView depositReminder;
    public TextView varianceAmount;
    public TextView varianceLabel;
    public TextView varianceStatus;
    public TextView expectedCashText;
    public TextView netTransactionsText;
    public TextView revenueText;
    public TextInputLayout cashInputLayout;

    /**
     * Sets only the root; the twelve child fields stay null until bind or a caller assigns them.
     */
    public FragmentCloseStep3Binding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCloseStep3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCloseStep3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_close_step3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCloseStep3Binding bind(View view) {
        FragmentCloseStep3Binding binding = new FragmentCloseStep3Binding((LinearLayout) view);
        binding.backButton = view.findViewById(R.id.btn_back);
        // Field names do not follow the ids. confirmButton is btn_close_shift, and the variance
        // fields map to card_discrepancy, text_discrepancy, text_discrepancy_label and
        // text_discrepancy_subtitle, so searching the layout for variance finds none of them.
        binding.confirmButton = view.findViewById(R.id.btn_close_shift);
        binding.varianceCallout = view.findViewById(R.id.card_discrepancy);
        binding.cashInput = view.findViewById(R.id.et_actual_cash);
        binding.depositReminder = view.findViewById(R.id.text_deposit_reminder);
        binding.varianceAmount = view.findViewById(R.id.text_discrepancy);
        binding.varianceLabel = view.findViewById(R.id.text_discrepancy_label);
        binding.varianceStatus = view.findViewById(R.id.text_discrepancy_subtitle);
        // These three use the same ids that FragmentCloseStep2Binding reads, each looked up in
        // this step's own layout.
        binding.expectedCashText = view.findViewById(R.id.text_expected_cash);
        binding.netTransactionsText = view.findViewById(R.id.text_net_transactions);
        binding.revenueText = view.findViewById(R.id.text_revenue);
        binding.cashInputLayout = view.findViewById(R.id.til_actual_cash);
        return binding;
    }
}

/*
 * Shows a confirmation dialog before a transaction is deleted. onCreateView builds the binding
 * from the required views, and onStart sizes the window. onViewCreated reads the transaction id,
 * description, amount and timestamp from the arguments, formats them into one styled sentence and
 * wires the cancel and delete buttons. binding is valid only between onCreateView and
 * onDestroyView.
 */
package app.bakery.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogDeleteTransactionBinding;

import app.data.query.ActionClickListener;
import app.data.query.ClickDispatcher;
import text.StringUtils;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DeleteTransactionDialogFragment extends DialogFragment {

    public DialogDeleteTransactionBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        // The width is the screen width minus 32dp, capped at 340dp. At density 2.0 and 1080px
        // wide this gives min(1016, 680), which is 680px.
        float density = getResources().getDisplayMetrics().density;
        int widthPx = getResources().getDisplayMetrics().widthPixels;
        int dialogWidth = Math.min(widthPx - (int) (32 * density), (int) (340 * density));
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_transaction, container, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.btn_delete;
            Button btnDelete = (Button) ViewBindings.findChildViewById(view, R.id.btn_delete);
            if (btnDelete != null) {
                missingId = R.id.detail_text;
                TextView detailText = (TextView) ViewBindings.findChildViewById(view, R.id.detail_text);
                if (detailText != null) {
                    // The root cast requires the layout's root to be a LinearLayout, or it throws
                    // ClassCastException.
                    binding = new DialogDeleteTransactionBinding((LinearLayout) view, btnCancel, btnDelete, detailText);

                    Dialog dialog = getDialog();
                    if (dialog != null && dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    return binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when no bundle was set. A missing timestamp reads as 0, which
        // formats as the local clock time at the epoch start.
        final String txId = requireArguments().getString("tx_id");
        final String description = requireArguments().getString("description");
        final String amount = requireArguments().getString("amount");
        final long timestamp = requireArguments().getLong("timestamp");

        // HH:mm is a 24-hour format read in the device's default zone, so an evening time shows as
        // 18:05 rather than 6:05 PM, and no date is shown.
        String time = DateTimeFormatter.ofPattern("HH:mm")
                .withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochMilli(timestamp));

        // amount must be a plain decimal string, or this throws NumberFormatException, or
        // NullPointerException for null. Zero takes the plus sign. For example, "-3.5" becomes
        // −€3.50 with a true minus sign, and "12.345" becomes +€12.35 because %.2f rounds a
        // BigDecimal half up. Digits follow the default locale, so a comma may mark the decimals.
        BigDecimal parsed = new BigDecimal(amount);
        StringBuilder amountBuilder = new StringBuilder();
        amountBuilder.append(parsed.signum() >= 0 ? "+" : "\u2212");
        amountBuilder.append("\u20ac").append(String.format(Locale.getDefault(), "%.2f", parsed.abs()));
        String formattedAmount = amountBuilder.toString();

        // A null or blank description falls back to a generic label from resources.
        final String title = (description == null || StringUtils.isBlank(description))
                ? getString(R.string.dialog_delete_transaction_fallback)
                : description;

        Typeface fraunces = ResourcesCompat.getFont(requireContext(), R.font.fraunces);
        @ColorInt int inkColor = requireContext().getColor(R.color.bk_ink);

        String message = getString(R.string.dialog_delete_transaction_at);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(title).append(" · ");
        // With title Flour and amount +€12.35, "Flour · " is 8 chars long, so start is 8 and end
        // is 15.
        int start = sb.length();
        sb.append(formattedAmount);
        int end = sb.length();
        sb.append(" ").append(message).append(" ");
        int timeStart = sb.length();
        sb.append(time);

        // Both the amount and the time get the fraunces face in bold plus the ink colour.
        // EXCLUSIVE_EXCLUSIVE keeps the spans from spreading to text inserted at their edges.
        sb.setSpan(new FontStyleSpan(fraunces, Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(inkColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int timeEnd = sb.length();
        sb.setSpan(new FontStyleSpan(fraunces, Typeface.BOLD), timeStart, timeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(inkColor), timeStart, timeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.detailText.setText(sb);

        binding.btnCancel.setOnClickListener(new ClickDispatcher(6, this));
        // The delete listener carries txId so the click acts on the transaction named in the
        // arguments.
        binding.btnDelete.setOnClickListener(new ActionClickListener(this, 7, txId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the destroyed views be collected even though the fragment may
        // still be alive.
        binding = null;
    }
}

/*
 * Shows a confirmation dialog before a logged bake is deleted. onCreateView inflates the layout
 * and builds the binding by looking up each required view, and onStart sizes the window.
 * onViewCreated reads the entry id, product name, quantity and time from the arguments, renders
 * them as one styled sentence and wires the delete and cancel buttons. binding exists only between
 * onCreateView and onDestroyView.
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
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogDeleteBakeBinding;

import app.data.query.ActionClickListener;
import app.data.query.ClickDispatcher;

public final class DeleteBakeDialogFragment extends DialogFragment {

    public DialogDeleteBakeBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because the dialog's window exists by this point. The width is
        // the screen width minus 32dp, capped at 340dp. At density 2.0 and 1080px wide, min(1080 -
        // 64, 680) gives 680px; at 600px wide, min(536, 680) gives 536px.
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
        View view = inflater.inflate(R.layout.dialog_delete_bake, container, false);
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
                    // The inflated root is cast to LinearLayout, so the layout's root must be one
                    // or this throws ClassCastException.
                    binding = new DialogDeleteBakeBinding((LinearLayout) view, btnCancel, btnDelete, detailText);

                    Dialog dialog = getDialog();
                    if (dialog != null && dialog.getWindow() != null) {
                        // Clears the default window background behind the inflated layout. This
                        // step is skipped when there is no dialog or window.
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
        // requireArguments throws IllegalStateException when no arguments were set. A missing
        // string key yields null, and a missing qty yields 0, which is shown as ×0.
        final String entryId = requireArguments().getString("entry_id");
        final String productName = requireArguments().getString("product_name");
        final int quantity = requireArguments().getInt("qty");
        final String bakedTime = requireArguments().getString("time");

        Typeface fraunces = ResourcesCompat.getFont(requireContext(), R.font.fraunces);
        @ColorInt int inkColor = requireContext().getColor(R.color.bk_ink);

        String message = getString(R.string.dialog_delete_bake_at);
        String qtyText = "×" + quantity;

        // Offsets are read between appends so the spans below cover exactly the quantity and the
        // time. With product Rye and quantity 4, the text starts "Rye · ", so start is 6 and end
        // is 8 around "×4".
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(productName).append(" · ");
        int start = sb.length();
        sb.append(qtyText);
        int end = sb.length();
        sb.append(" ").append(message).append(" ");
        int timeStart = sb.length();
        sb.append(bakedTime);

        // The quantity and the time get the fraunces face in normal style and the ink colour, and
        // the rest keeps the TextView's own styling. EXCLUSIVE_EXCLUSIVE stops the spans from
        // growing over text inserted at their edges.
        sb.setSpan(new FontStyleSpan(fraunces, Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(inkColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int timeEnd = sb.length();
        sb.setSpan(new FontStyleSpan(fraunces, Typeface.NORMAL), timeStart, timeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(inkColor), timeStart, timeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.detailText.setText(sb);

        // The delete listener is given entryId so the click targets the entry named in the
        // arguments.
        binding.btnDelete.setOnClickListener(new ActionClickListener(this, 6, entryId));
        binding.btnCancel.setOnClickListener(new ClickDispatcher(5, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected while the fragment object may live
        // on.
        binding = null;
    }
}

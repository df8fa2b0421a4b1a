package app.bakery.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemTransactionBinding;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final ItemTransactionBinding binding;

    public final TransactionAdapter adapter;

    public TransactionViewHolder(TransactionAdapter transactionAdapter, ItemTransactionBinding keysetBuilder) {
        super((ConstraintLayout) keysetBuilder.root);
        this.adapter = transactionAdapter;
        this.binding = keysetBuilder;
    }

    /**
     * Builds sign, symbol and amount text: the prefix at 13sp, the number at 22sp, everything in
     * the given color. For example, OUT, -4.5 and € give "−€ 4.50".
     */
    public final SpannableString formatAmount(ClockDirection clockDirection, BigDecimal bigDecimal, int i) {
        TransactionAdapter transactionAdapter = this.adapter;
        String str;
        ClockDirection clockDirection2 = ClockDirection.IN;
        if (clockDirection == clockDirection2) {
            str = "+";
        } else {
            // A Unicode minus, not a hyphen. The number is formatted from the absolute value, so
            // it never carries a sign of its own.
            str = "−";
        }
        // Two decimals in the device locale, so the separator may be a comma, as in "4,50".
        String format = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{bigDecimal.abs()}, 1));

        String str2 = transactionAdapter.currencySymbol;
        String prefix = str + str2 + " ";
        String text = prefix.concat(format);
        SpannableString spannableString = new SpannableString(text);

        int length = prefix.length();
        DisplayMetrics matrics = ((ConstraintLayout) this.binding.root).getContext().getResources().getDisplayMetrics();
        // Unit 2 is scaled pixels, so both sizes follow the user's font scale.
        int px = (int) TypedValue.applyDimension(2, 13.0f, matrics);
        int px2 = (int) TypedValue.applyDimension(2, 22.0f, matrics);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The prefix span ends exactly where the number begins.
        spannableString.setSpan(new AbsoluteSizeSpan(px), 0, length, 33);

        spannableString.setSpan(new AbsoluteSizeSpan(px2), length, text.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(i), 0, text.length(), 33);
        return spannableString;
    }
}

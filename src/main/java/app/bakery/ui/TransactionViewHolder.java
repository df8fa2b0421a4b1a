/*
 * Keeps the views of one transaction row and builds its amount text as a SpannableString, with a
 * small coloured sign-and-currency prefix and a larger number.
 */
package app.bakery.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemTransactionBinding;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final ItemTransactionBinding binding;

    public final TransactionAdapter adapter;

    public TransactionViewHolder(TransactionAdapter adapter, ItemTransactionBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final SpannableString formatAmount(ClockDirection direction, BigDecimal amount, int color) {
        TransactionAdapter adapter = this.adapter;
        String sign;
        if (direction == ClockDirection.IN) {
            sign = "+";
        } else {
            // OUT uses the minus sign character rather than a hyphen, and the number itself is
            // always unsigned because of abs().
            sign = "−";
        }
        // Formats with two decimals in the device locale and rounds BigDecimal half up: -2.345
        // becomes 2.35, and a German locale prints 2,35.
        String number = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{amount.abs()}, 1));

        String symbol = adapter.currencySymbol;
        String prefix = sign + symbol + " ";
        String text = prefix.concat(number);
        SpannableString spannableString = new SpannableString(text);

        // The prefix length is where the size spans split: for OUT and 4.5 the text is −€ 4.50,
        // and the prefix covers its first 3 characters.
        int length = prefix.length();
        DisplayMetrics metrics = this.binding.root.getContext().getResources().getDisplayMetrics();
        // Unit 2 is COMPLEX_UNIT_SP, so 13sp and 22sp scale with the user's font size; flag 33
        // below is SPAN_EXCLUSIVE_EXCLUSIVE.
        int prefixPx = (int) TypedValue.applyDimension(2, 13.0f, metrics);
        int numberPx = (int) TypedValue.applyDimension(2, 22.0f, metrics);
        spannableString.setSpan(new AbsoluteSizeSpan(prefixPx), 0, length, 33);

        spannableString.setSpan(new AbsoluteSizeSpan(numberPx), length, text.length(), 33);
        // The colour spans the whole text, sign included.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, text.length(), 33);
        return spannableString;
    }
}

/*
 * Turns cash transaction records into list rows with a description, a 24-hour time and a signed
 * two-decimal amount, and draws voided records in red with a strike-through. d inflates the row
 * layout, checks that its three text views exist and wraps them in a CashTransactionViewHolder. c
 * then fills that holder for the item at a position. The currency symbol is not passed with each
 * item: every bind reads the adapter's public currencySymbol through the holder, so it should be
 * assigned before rows bind.
 */
package app.summary;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.query.DiffItemCallback;
import app.entity.CashTransactionEntity;
import androidx.viewbinding.ViewBindings;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemShiftDetailCashTransactionBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

public final class CashTransactionAdapter extends h0_2 {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(13);
    /**
     * Read on every bind; if it is still null when a row binds, concatenation prints the text null
     * before the amount.
     */
    public String currencySymbol;

    public CashTransactionAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void c(RecyclerView.ViewHolder holder, int position) {
        // The item is cast straight to CashTransactionEntity, so the list must hold only those
        // records.
        Object item = getItem(position);
        CashTransactionEntity transaction = (CashTransactionEntity) item;
        ItemShiftDetailCashTransactionBinding binding = ((CashTransactionViewHolder) holder).binding;
        TextView descriptionView = binding.textDescription;
        TextView amountView = binding.textAmount;
        TextView timestampView = binding.textTimestamp;
        String description = transaction.description;
        // Records without a description show a dash instead of empty text.
        if (description == null) {
            description = "—";
        }
        descriptionView.setText(description);
        // Formats the epoch-millisecond timestamp as hour and minute on a 24-hour clock in the
        // device's current zone.
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH).withZone(ZoneId.systemDefault());
        Instant instant = Instant.ofEpochMilli(transaction.timestamp);
        timestampView.setText(timeFormatter.format(instant));
        BigDecimal amount = new BigDecimal(transaction.amount);
        String symbol = ((CashTransactionViewHolder) holder).adapter.currencySymbol;
        // Zero and positive amounts get a plus, negative ones a minus sign character, and the
        // absolute value follows in the default locale, so -12.5 shows as the minus sign, the
        // symbol, a space and 12.50.
        String sign = amount.compareTo(BigDecimal.ZERO) < 0 ? "−" : "+";
        amountView.setText(sign + symbol + " " + String.format("%.2f", Arrays.copyOf(new Object[]{amount.abs()}, 1)));
        // This branch returns early so the normal colors set below never overwrite its red.
        if (transaction.isDeleted) {
            int voidedColor = Color.parseColor("#D32F2F");
            descriptionView.setTextColor(voidedColor);
            timestampView.setTextColor(voidedColor);
            amountView.setTextColor(voidedColor);
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG: voided transactions are struck through
            descriptionView.setPaintFlags(descriptionView.getPaintFlags() | 16);
            timestampView.setPaintFlags(timestampView.getPaintFlags() | 16);
            amountView.setPaintFlags(amountView.getPaintFlags() | 16);
            return;
        }
        // Holders are recycled, so this branch must reset all three colors and clear bit 16 (-17
        // has every bit but 16), which a voided row bound earlier may have left set.
        descriptionView.setTextColor(-16777216);
        timestampView.setTextColor(-7829368);
        // Negative amounts reuse the voided red, and a zero amount is colored like a positive one.
        amountView.setTextColor(amount.compareTo(BigDecimal.ZERO) < 0 ? Color.parseColor("#D32F2F") : Color.parseColor("#388E3C"));
        descriptionView.setPaintFlags(descriptionView.getPaintFlags() & (-17));
        timestampView.setPaintFlags(timestampView.getPaintFlags() & (-17));
        amountView.setPaintFlags(amountView.getPaintFlags() & (-17));
    }

    @Override
    public final RecyclerView.ViewHolder d(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shift_detail_cash_transaction, parent, false);
        // missingId moves forward before each lookup, so the exception names the first of amount,
        // description and timestamp that the layout lacks.
        int missingId = R.id.text_amount;
        TextView amountView = (TextView) ViewBindings.findChildViewById(view, R.id.text_amount);
        if (amountView != null) {
            missingId = R.id.text_description;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.text_description);
            if (descriptionView != null) {
                missingId = R.id.text_timestamp;
                TextView timestampView = (TextView) ViewBindings.findChildViewById(view, R.id.text_timestamp);
                if (timestampView != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    return new CashTransactionViewHolder(this, new ItemShiftDetailCashTransactionBinding((LinearLayout) view, amountView, descriptionView, timestampView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

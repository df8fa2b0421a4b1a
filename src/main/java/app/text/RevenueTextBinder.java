package app.text;

import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.R;

import java.math.BigDecimal;

import app.format.CurrencyFormat;

/**
 * Shows a net cash amount: signed, green when zero or more, red below zero.
 */
public final class RevenueTextBinder {
    private RevenueTextBinder() {}

    public static void bindAmount(TextView view, BigDecimal amount, String symbol) {
        view.setText(CurrencyFormat.formatNet(amount, symbol));
        view.setTextColor(view.getContext().getColor(amount.compareTo(BigDecimal.ZERO) < 0 ? R.color.bk_danger : R.color.bk_success));
    }
}

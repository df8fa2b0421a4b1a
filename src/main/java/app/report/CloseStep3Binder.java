/*
 * Renders LiveData values onto the close step 3 screen through the fragment's view binding, with
 * one instance per observed value. Kind 0 takes a ReconciliationState and writes the deposit
 * reminder, revenue, net transactions and expected cash, each formatted with the same currency
 * symbol. The other kind takes a BigDecimal variance and shows, hides and colors the variance
 * callout. Every view access re-reads fragment.binding and throws if it is null, so invoke must
 * only run while the view exists.
 */
package app.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;

import java.math.BigDecimal;
import java.util.Arrays;

import app.format.CurrencyFormat;
import app.text.RevenueTextBinder;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep3Binding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Observer for the close step 3 screen: kind 0 renders the reconciliation summary,
 * any other kind renders the till variance callout.
 */
public final class CloseStep3Binder implements Function1 {
    public final int kind;
    public final String currencySymbol;
    public final CloseStep3Fragment fragment;

    /**
     * The symbol is fixed per instance, so one instance formats every emitted value with the same
     * currency.
     */
    public CloseStep3Binder(CloseStep3Fragment closeStep3Fragment, String currencySymbol, int kind) {
        this.kind = kind;
        this.fragment = closeStep3Fragment;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        final String symbol = this.currencySymbol;
        final CloseStep3Fragment closeStep3Fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ReconciliationState reconciliationState = (ReconciliationState) obj;
                // A null state leaves the four texts as they were rather than clearing them.
                if (reconciliationState != null) {
                    // The deposit is formatted first and passed as the argument of the deposit
                    // reminder string resource. Revenue and expected cash are set as bare
                    // formatted amounts.
                    FragmentCloseStep3Binding binding = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.depositReminder).setText(closeStep3Fragment.n(R.string.close_step3_deposit_reminder, CurrencyFormat.format(reconciliationState.openingDeposit, symbol)));
                    FragmentCloseStep3Binding binding2 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((TextView) binding2.revenueText).setText(CurrencyFormat.format(reconciliationState.revenue, symbol));
                    FragmentCloseStep3Binding binding3 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    // The net transactions text is set by RevenueTextBinder.bindAmount instead of
                    // CurrencyFormat, unlike the other three values.
                    RevenueTextBinder.bindAmount((TextView) binding3.netTransactionsText, reconciliationState.netTransactions, symbol);
                    FragmentCloseStep3Binding binding4 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((TextView) binding4.expectedCashText).setText(CurrencyFormat.format(reconciliationState.expectedCash, symbol));
                }
                return unit;
            default:
                // The cast accepts only a BigDecimal or null; any other value throws
                // ClassCastException.
                BigDecimal variance = (BigDecimal) obj;
                // Null hides the whole callout. The views inside keep their last text and colors
                // until a non-null value arrives.
                if (variance == null) {
                    FragmentCloseStep3Binding binding5 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    ((LinearLayout) binding5.varianceCallout).setVisibility(View.GONE);
                } else {
                    FragmentCloseStep3Binding binding6 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    ((LinearLayout) binding6.varianceCallout).setVisibility(View.VISIBLE);
                    // A negative variance means the till is short
                    boolean isShort = variance.compareTo(BigDecimal.ZERO) < 0;
                    // Zero is not short, so a zero variance takes the plus sign and the success
                    // styling: 0 with "€" shows "+€ 0.00" with the till-over status.
                    final String sign = isShort ? "-" : "+";
                    FragmentCloseStep3Binding binding7 = closeStep3Fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    // Only the magnitude is formatted because sign already holds it. %.2f
                    // rounds a BigDecimal half-up and uses the default locale's decimal separator,
                    // so -12.345 with "€" shows "-€ 12.35", or "-€ 12,35" under a comma locale.
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{variance.abs()}, 1));
                    ((TextView) binding7.varianceAmount).setText(sign + symbol + " " + format);
                    // Each branch sets background, label color, amount color and status text
                    // together, so the callout never mixes styles from a previous value.
                    if (isShort) {
                        FragmentCloseStep3Binding binding8 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding8);
                        ((LinearLayout) binding8.varianceCallout).setBackgroundResource(R.drawable.bg_callout_danger);
                        // A single danger color resource tints both the label and the amount, and
                        // the success branch mirrors this with the success color.
                        FragmentCloseStep3Binding binding9 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding9);
                        ((TextView) binding9.varianceLabel).setTextColor(closeStep3Fragment.M().getColor(R.color.bk_danger));
                        FragmentCloseStep3Binding binding10 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding10);
                        ((TextView) binding10.varianceAmount).setTextColor(closeStep3Fragment.M().getColor(R.color.bk_danger));
                        FragmentCloseStep3Binding binding11 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding11);
                        ((TextView) binding11.varianceStatus).setText(closeStep3Fragment.m(R.string.close_step3_till_short));
                    } else {
                        FragmentCloseStep3Binding binding12 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding12);
                        ((LinearLayout) binding12.varianceCallout).setBackgroundResource(R.drawable.bg_callout_success);
                        FragmentCloseStep3Binding binding13 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding13);
                        ((TextView) binding13.varianceLabel).setTextColor(closeStep3Fragment.M().getColor(R.color.bk_success));
                        FragmentCloseStep3Binding binding14 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding14);
                        ((TextView) binding14.varianceAmount).setTextColor(closeStep3Fragment.M().getColor(R.color.bk_success));
                        FragmentCloseStep3Binding binding15 = closeStep3Fragment.binding;
                        Intrinsics.checkNotNull(binding15);
                        ((TextView) binding15.varianceStatus).setText(closeStep3Fragment.m(R.string.close_step3_till_over));
                    }
                }
                return unit;
        }
    }
}

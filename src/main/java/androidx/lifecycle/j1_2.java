/*
 * Maps one input to Unit through a single invoke whose branch is chosen by the kind in o, using
 * the three objects captured in p, q and r. Kind 1 fills an active-shift header from epoch millis.
 * Kind 2 runs caller-supplied SQL on a connection with a status and a list of ids. Kind 4 fills a
 * shift detail screen from its UI state, and any kind outside 0 to 4 fills a shift history month
 * view. The view branches re-read the fragment's binding before each write and fail on a null
 * binding.
 */
package androidx.lifecycle;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import app.bakery.ui.ShiftHeaderInfo;
import app.format.CurrencyFormat;
import app.summary.CalendarDayAdapter;
import app.summary.CalendarMonthUiState;
import app.summary.CashTransactionAdapter;
import app.summary.ShiftDetailUiState;
import app.report.RevenueAdapter;
import app.text.RevenueTextBinder;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentActiveShiftBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftDetailBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftHistoryBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

public final class j1_2 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 4 have their own cases and any other value takes
     * the default.
     */
    public final int o;
    /**
     * The types of the captured objects depend on o: a fragment and two formatters for kind 1;
     * SQL, status and an id list for kind 2; a fragment and two adapters for kind 4; a fragment,
     * currency symbol and adapter for the default.
     */
    public final Object p;
    public final Object q;
    public final Object r;

    /**
     * Arguments come first, second, third, then kind, and land in p, q, r and o; they must match
     * the casts of the chosen branch or invoke throws ClassCastException.
     */
    public j1_2(Object first, Object second, Object third, int kind) {
        this.o = kind;
        this.p = first;
        this.q = second;
        this.r = third;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        kotlin.Unit unit = Unit.INSTANCE;
        Object third = this.r;
        Object second = this.q;
        Object first = this.p;
        switch (this.o) {
            case 1:
                ActiveShiftFragment activeShiftFragment = (ActiveShiftFragment) first;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) second;
                DateTimeFormatter dateTimeFormatter2 = (DateTimeFormatter) third;
                ShiftHeaderInfo shiftHeaderInfo = (ShiftHeaderInfo) obj;
                // A null header leaves every view as it was, and the branch still returns Unit.
                if (shiftHeaderInfo != null) {
                    // The same instant is formatted twice: the second captured formatter fills
                    // timeView, and the third fills the opened-at label through
                    // header_opened_format.
                    Instant ofEpochMilli = Instant.ofEpochMilli(shiftHeaderInfo.openedAt);
                    FragmentActiveShiftBinding shiftSummaryBinding = activeShiftFragment.binding;
                    // checkNotNull throws NullPointerException on a null binding; each later write
                    // re-reads the field and checks again.
                    Intrinsics.checkNotNull(shiftSummaryBinding);
                    shiftSummaryBinding.timeView.setText(dateTimeFormatter.format(ofEpochMilli));
                    FragmentActiveShiftBinding shiftSummaryBinding2 = activeShiftFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding2);
                    shiftSummaryBinding2.openedAtView.setText(activeShiftFragment.getString(R.string.header_opened_format, dateTimeFormatter2.format(ofEpochMilli)));
                    FragmentActiveShiftBinding shiftSummaryBinding3 = activeShiftFragment.binding;
                    Intrinsics.checkNotNull(shiftSummaryBinding3);
                    shiftSummaryBinding3.shiftNumberView.setText(activeShiftFragment.getString(R.string.shift_number_label, Integer.valueOf(shiftHeaderInfo.shiftNumber)));
                }
                return unit;
            case 2:
                String sql = (String) first;
                String status = (String) second;
                List list = (List) third;
                n2.a_2 connection = (n2.a_2) obj;
                // A null connection makes checkNotNullParameter throw before anything is prepared.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                n2.c_2 prepare = connection.Y(sql);
                try {
                    // Positions are fixed: 1 gets the literal "processed", 2 gets status, and the
                    // ids follow from 3 up, so sql needs two leading placeholders plus one per id;
                    // ids [7, 9] go to positions 3 and 4.
                    prepare.E(1, "processed");
                    prepare.E(2, status);
                    int index = 3;
                    for (Object id : list) {
                        int nextIndex = index + 1;
                        // Each id is read as a Number and passed as a long, so a non-numeric
                        // element throws ClassCastException mid-loop and the catch closes the
                        // statement.
                        prepare.g(index, ((Number) id).longValue());
                        index = nextIndex;
                    }
                    prepare.N();
                    prepare.close();
                    return unit;
                } catch (Throwable error) {
                    prepare.close();
                    throw error;
                }
            case 0:
            case 3:
                // Kinds 0 and 3 (library code on lifecycle and navigation internals) are moved out,
                // in src/outside-build/androidx/lifecycle/j1_2.java.
                throw new UnsupportedOperationException("j1_2 kind " + this.o);
            case 4:
                ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) first;
                c2.h0_2 revenueAdapter = (RevenueAdapter) second;
                c2.h0_2 cashTransactionAdapter = (CashTransactionAdapter) third;
                ShiftDetailUiState shiftDetailUiState = (ShiftDetailUiState) obj;
                // A null state leaves the detail screen unchanged.
                if (shiftDetailUiState != null) {
                    List transactions = shiftDetailUiState.cashTransactions;
                    String openedAt = shiftDetailUiState.openedAt;
                    // nonNegative is set later from the discrepancy and picks both the sign prefix
                    // and the colour.
                    boolean nonNegative = false;
                    BigDecimal bigDecimal = shiftDetailUiState.discrepancy;
                    FragmentShiftDetailBinding shiftDetailBinding = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding);
                    shiftDetailBinding.shiftNumberView.setText(shiftDetailFragment.getString(R.string.shift_number_label, Integer.valueOf(shiftDetailUiState.shiftNumber)));
                    FragmentShiftDetailBinding shiftDetailBinding2 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding2);
                    // The date view shows openedAt up to the index o0 returns for ","; when o0
                    // returns -1 the whole openedAt is used, and B0 is then applied and turned
                    // into a String.
                    int commaIndex = pa.m_2.o0(openedAt, ",", 0, false, 6);
                    if (commaIndex == -1) {
                        string = openedAt;
                    } else {
                        string = openedAt.substring(0, commaIndex);
                    }
                    shiftDetailBinding2.dateView.setText(pa.m_2.B0(string).toString());
                    FragmentShiftDetailBinding shiftDetailBinding3 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding3);
                    shiftDetailBinding3.cashierNameView.setText(shiftDetailUiState.cashierName);
                    FragmentShiftDetailBinding shiftDetailBinding4 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding4);
                    shiftDetailBinding4.openedAtView.setText(openedAt);
                    FragmentShiftDetailBinding shiftDetailBinding5 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding5);
                    shiftDetailBinding5.closedAtView.setText(shiftDetailUiState.closedAt);
                    FragmentShiftDetailBinding shiftDetailBinding6 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding6);
                    // Money values go through CurrencyFormat.format with the fragment's
                    // currencySymbol, while netTransactions is handed with its view to
                    // RevenueTextBinder.bindAmount.
                    shiftDetailBinding6.openingDepositView.setText(CurrencyFormat.format(shiftDetailUiState.openingDeposit, shiftDetailFragment.currencySymbol));
                    List productLines = shiftDetailUiState.productLines;
                    Intrinsics.checkNotNullParameter(productLines, "newLines");
                    // Both adapters get their new lists through f; productLines is checked
                    // non-null first under the name newLines.
                    revenueAdapter.f(productLines);
                    cashTransactionAdapter.f(transactions);
                    FragmentShiftDetailBinding shiftDetailBinding7 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding7);
                    // The empty placeholder is VISIBLE only when the transactions list just given
                    // to the adapter is empty, and GONE otherwise.
                    shiftDetailBinding7.emptyTransactionsView.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
                    FragmentShiftDetailBinding shiftDetailBinding8 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding8);
                    shiftDetailBinding8.revenueView.setText(CurrencyFormat.format(shiftDetailUiState.revenue, shiftDetailFragment.currencySymbol));
                    FragmentShiftDetailBinding shiftDetailBinding9 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding9);
                    RevenueTextBinder.bindAmount(shiftDetailBinding9.netTransactionsView, shiftDetailUiState.netTransactions, shiftDetailFragment.currencySymbol);
                    FragmentShiftDetailBinding shiftDetailBinding10 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding10);
                    shiftDetailBinding10.expectedCashView.setText(CurrencyFormat.format(shiftDetailUiState.expectedCash, shiftDetailFragment.currencySymbol));
                    FragmentShiftDetailBinding shiftDetailBinding11 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding11);
                    shiftDetailBinding11.actualCashView.setText(CurrencyFormat.format(shiftDetailUiState.actualCash, shiftDetailFragment.currencySymbol));
                    // A discrepancy of zero counts as non-negative: 0 gives "+" and bk_success,
                    // while -5 gives no added prefix and bk_danger; the digits come from formatAbs
                    // either way.
                    if (bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
                        nonNegative = true;
                    }
                    FragmentShiftDetailBinding shiftDetailBinding12 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding12);
                    shiftDetailBinding12.discrepancyView.setText((nonNegative ? "+" : "").concat(CurrencyFormat.formatAbs(bigDecimal, shiftDetailFragment.currencySymbol)));
                    FragmentShiftDetailBinding shiftDetailBinding13 = shiftDetailFragment.getBinding();
                    Intrinsics.checkNotNull(shiftDetailBinding13);
                    shiftDetailBinding13.discrepancyView.setTextColor(shiftDetailFragment.requireContext().getColor(nonNegative ? R.color.bk_success : R.color.bk_danger));
                }
                return unit;
            default:
                // Any kind outside 0 to 4 lands here.
                ShiftHistoryFragment shiftHistoryFragment = (ShiftHistoryFragment) first;
                String currencySymbol = (String) second;
                c2.h0_2 calendarDayAdapter = (CalendarDayAdapter) third;
                CalendarMonthUiState calendarMonthUiState = (CalendarMonthUiState) obj;
                // parts comes from w0 on monthLabel with a single-space delimiter and 2; the first
                // part feeds monthView and the summary, and the second feeds yearView.
                List parts = pa.m_2.w0(calendarMonthUiState.monthLabel, new String[]{" "}, 2);
                FragmentShiftHistoryBinding productManagementBinding = shiftHistoryFragment.getBinding();
                Intrinsics.checkNotNull(productManagementBinding);
                // With no parts, monthView falls back to the whole monthLabel, while yearView
                // falls back to an empty string when there is no second part.
                productManagementBinding.monthView.setText((CharSequence) (parts.size() > 0 ? parts.get(0) : calendarMonthUiState.monthLabel));
                FragmentShiftHistoryBinding productManagementBinding2 = shiftHistoryFragment.getBinding();
                Intrinsics.checkNotNull(productManagementBinding2);
                productManagementBinding2.yearView.setText((CharSequence) (1 < parts.size() ? parts.get(1) : ""));
                FragmentShiftHistoryBinding productManagementBinding3 = shiftHistoryFragment.getBinding();
                Intrinsics.checkNotNull(productManagementBinding3);
                TextView textView = productManagementBinding3.summaryView;
                // The summary's fallback is an empty string, not monthLabel, so an empty parts
                // list gives an empty upper-cased argument.
                Object firstPart = parts.size() > 0 ? parts.get(0) : "";
                // Locale.ROOT keeps upper-casing independent of the device locale, so letters with
                // locale-specific case rules map the same on every device.
                String upperCase = ((String) firstPart).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                textView.setText(shiftHistoryFragment.getString(R.string.history_summary_so_far, upperCase));
                // shiftCount is shown as plain decimal digits through String.valueOf, with no
                // locale grouping.
                FragmentShiftHistoryBinding productManagementBinding4 = shiftHistoryFragment.getBinding();
                Intrinsics.checkNotNull(productManagementBinding4);
                ((TextView) productManagementBinding4.shiftCountView).setText(String.valueOf(calendarMonthUiState.shiftCount));
                FragmentShiftHistoryBinding productManagementBinding5 = shiftHistoryFragment.getBinding();
                Intrinsics.checkNotNull(productManagementBinding5);
                ((TextView) productManagementBinding5.revenueView).setText(CurrencyFormat.format(calendarMonthUiState.totalRevenue, currencySymbol));
                // Net cash gets its sign before the absolute value: "+" from zero up, "-" below.
                FragmentShiftHistoryBinding productManagementBinding6 = shiftHistoryFragment.getBinding();
                Intrinsics.checkNotNull(productManagementBinding6);
                ((TextView) productManagementBinding6.netCashView).setText((calendarMonthUiState.netCash.signum() < 0 ? "-" : "+").concat(CurrencyFormat.formatAbs(calendarMonthUiState.netCash, currencySymbol)));
                calendarDayAdapter.f(calendarMonthUiState.cells);
                return unit;
        }
    }
}

package androidx.lifecycle;

import android.widget.TextView;

import app.bakery.ui.ShiftHeaderInfo;
import databinding.ProductManagementBinding;
import databinding.ShiftDetailBinding;
import databinding.ShiftSummaryBinding;
import format.CurrencyFormat;
import app.summary.CalendarDayAdapter;
import app.summary.CalendarMonthUiState;
import app.summary.CashTransactionAdapter;
import app.summary.ShiftDetailUiState;
import app.report.RevenueAdapter;
import util.RevenueTextBinder;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One function object whose behaviour is chosen by kind. The three captured values mean different
 * things in each case.
 */
public final class j1_2 implements ha.l_2 {
    public final int o;
    public final Object p;
    public final Object q;
    public final Object r;

    public j1_2(Object first, Object second, Object third, int kind) {
        this.o = kind;
        this.p = first;
        this.q = second;
        this.r = third;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        t9.w_2 unit = t9.w_2.a;
        Object third = this.r;
        Object second = this.q;
        Object first = this.p;
        switch (this.o) {
            case 0:
                // Maps each value to a source LiveData and keeps the mediator attached to only
                // that source.
                ha.l_2 sourceFunction = (ha.l_2) first;
                ia.s_2 sourceRef = (ia.s_2) second;
                m0_2 mediator = (m0_2) third;
                n0_2 newSource = (n0_2) sourceFunction.invoke(obj);
                Object previousSource = sourceRef.o;
                // If the same source comes back, nothing changes and the current subscription
                // stays.
                if (previousSource != newSource) {
                    if (previousSource != null) {
                        // The previous source is removed from the mediator's map and its observer
                        // is detached before the new one is added.
                        l0_2 removed = (l0_2) mediator.l.b((n0_2) previousSource);
                        if (removed != null) {
                            removed.o.j(removed);
                        }
                    }
                    // Stored before adding the new source, so the next call compares against it. A
                    // null result leaves the mediator with no source from this function.
                    sourceRef.o = newSource;
                    if (newSource != null) {
                        ab.c_2 valueSetter = new ab.c_2(1, mediator);
                        mediator.l(newSource, new l1_2(valueSetter));
                    }
                }
                return unit;
            case 1:
                ActiveShiftFragment activeShiftFragment = (ActiveShiftFragment) first;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) second;
                DateTimeFormatter dateTimeFormatter2 = (DateTimeFormatter) third;
                ShiftHeaderInfo shiftHeaderInfo = (ShiftHeaderInfo) obj;
                // A null header leaves the views as they are.
                if (shiftHeaderInfo != null) {
                    // One instant from the epoch-millis openedAt, formatted twice with the two
                    // captured formatters.
                    Instant ofEpochMilli = Instant.ofEpochMilli(shiftHeaderInfo.openedAt);
                    ShiftSummaryBinding shiftSummaryBinding = activeShiftFragment.binding;
                    ia.k_2.b(shiftSummaryBinding);
                    shiftSummaryBinding.timeView.setText(dateTimeFormatter.format(ofEpochMilli));
                    ShiftSummaryBinding shiftSummaryBinding2 = activeShiftFragment.binding;
                    ia.k_2.b(shiftSummaryBinding2);
                    shiftSummaryBinding2.openedAtView.setText(activeShiftFragment.n(R.string.header_opened_format, dateTimeFormatter2.format(ofEpochMilli)));
                    ShiftSummaryBinding shiftSummaryBinding3 = activeShiftFragment.binding;
                    ia.k_2.b(shiftSummaryBinding3);
                    shiftSummaryBinding3.shiftNumberView.setText(activeShiftFragment.n(R.string.shift_number_label, Integer.valueOf(shiftHeaderInfo.shiftNumber)));
                }
                return unit;
            case 2:
                String sql = (String) first;
                String status = (String) second;
                List list = (List) third;
                n2.a_2 connection = (n2.a_2) obj;
                ia.k_2.e("_connection", connection);
                // Placeholder 1 is always "processed" and 2 is the status. IDs fill 3 onward, so
                // ids [7, 9] need exactly four placeholders, with the IDs at 3 and 4.
                n2.c_2 prepare = connection.Y(sql);
                try {
                    prepare.E(1, "processed");
                    prepare.E(2, status);
                    int index = 3;
                    for (Object id : list) {
                        int nextIndex = index + 1;
                        // Each ID must be a Number; anything else fails the cast.
                        prepare.g(index, ((Number) id).longValue());
                        index = nextIndex;
                    }
                    prepare.N();
                    prepare.close();
                    return unit;
                } catch (Throwable error) {
                    // The statement is closed on both paths, and the failure is rethrown to the
                    // caller.
                    prepare.close();
                    throw error;
                }
            case 3:
                t1.g_2 navigator = (t1.g_2) first;
                j1.r_2 fragment = (j1.r_2) second;
                r1.g_2 entry = (r1.g_2) third;
                b0_2 owner = (b0_2) obj;
                ArrayList pendingOps = navigator.g;
                boolean alreadyPending = false;
                if (!pendingOps.isEmpty()) {
                    Iterator it = pendingOps.iterator();
                    while (it.hasNext()) {
                        // Matches on the first component of each pending pair against fragment.M.
                        // One match is enough to skip observing.
                        if (ia.k_2.a(((t9.i) it.next()).o, fragment.M)) {
                            alreadyPending = true;
                            break;
                        }
                    }
                }
                // Observe the entry from the fragment's view lifecycle unless an operation for it is still pending.
                if (owner != null && !alreadyPending) {
                    j1.t0_2 viewLifecycleOwner = fragment.o();
                    viewLifecycleOwner.g();
                    d0_2 registry = viewLifecycleOwner.s;
                    // The observer is added only once the view lifecycle state is at least
                    // CREATED.
                    if (registry.d.compareTo(v_2.CREATED) >= 0) {
                        registry.a((a0_2) navigator.i.invoke(entry));
                    }
                }
                return unit;
            case 4:
                ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) first;
                c2.h0_2 revenueAdapter = (RevenueAdapter) second;
                c2.h0_2 cashTransactionAdapter = (CashTransactionAdapter) third;
                ShiftDetailUiState shiftDetailUiState = (ShiftDetailUiState) obj;
                if (shiftDetailUiState != null) {
                    List transactions = shiftDetailUiState.cashTransactions;
                    String openedAt = shiftDetailUiState.openedAt;
                    boolean nonNegative = false;
                    BigDecimal bigDecimal = shiftDetailUiState.discrepancy;
                    ShiftDetailBinding shiftDetailBinding = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding);
                    shiftDetailBinding.shiftNumberView.setText(shiftDetailFragment.n(R.string.shift_number_label, Integer.valueOf(shiftDetailUiState.shiftNumber)));
                    ShiftDetailBinding shiftDetailBinding2 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding2);
                    // When the index is -1, the whole openedAt is used as the date. Otherwise only
                    // the text before that index is used.
                    int commaIndex = pa.m_2.o0(openedAt, ",", 0, false, 6);
                    if (commaIndex == -1) {
                        string = openedAt;
                    } else {
                        string = openedAt.substring(0, commaIndex);
                    }
                    shiftDetailBinding2.dateView.setText(pa.m_2.B0(string).toString());
                    ShiftDetailBinding shiftDetailBinding3 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding3);
                    shiftDetailBinding3.cashierNameView.setText(shiftDetailUiState.cashierName);
                    ShiftDetailBinding shiftDetailBinding4 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding4);
                    shiftDetailBinding4.openedAtView.setText(openedAt);
                    ShiftDetailBinding shiftDetailBinding5 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding5);
                    shiftDetailBinding5.closedAtView.setText(shiftDetailUiState.closedAt);
                    ShiftDetailBinding shiftDetailBinding6 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding6);
                    shiftDetailBinding6.openingDepositView.setText(CurrencyFormat.format(shiftDetailUiState.openingDeposit, shiftDetailFragment.currencySymbol));
                    List productLines = shiftDetailUiState.productLines;
                    ia.k_2.e("newLines", productLines);
                    revenueAdapter.f(productLines);
                    cashTransactionAdapter.f(transactions);
                    ShiftDetailBinding shiftDetailBinding7 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding7);
                    // 0 is VISIBLE and 8 is GONE. The empty message shows only when there are no
                    // transactions.
                    shiftDetailBinding7.emptyTransactionsView.setVisibility(transactions.isEmpty() ? 0 : 8);
                    ShiftDetailBinding shiftDetailBinding8 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding8);
                    shiftDetailBinding8.revenueView.setText(CurrencyFormat.format(shiftDetailUiState.revenue, shiftDetailFragment.currencySymbol));
                    ShiftDetailBinding shiftDetailBinding9 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding9);
                    RevenueTextBinder.bind(shiftDetailBinding9.netTransactionsView, shiftDetailUiState.netTransactions, shiftDetailFragment.currencySymbol);
                    ShiftDetailBinding shiftDetailBinding10 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding10);
                    shiftDetailBinding10.expectedCashView.setText(CurrencyFormat.format(shiftDetailUiState.expectedCash, shiftDetailFragment.currencySymbol));
                    ShiftDetailBinding shiftDetailBinding11 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding11);
                    shiftDetailBinding11.actualCashView.setText(CurrencyFormat.format(shiftDetailUiState.actualCash, shiftDetailFragment.currencySymbol));
                    // Zero counts as non-negative, so it gets "+" and the success colour.
                    if (bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
                        nonNegative = true;
                    }
                    ShiftDetailBinding shiftDetailBinding12 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding12);
                    // The amount is always absolute. For example, -5 shows without a minus and is
                    // marked only by the danger colour, while 5 shows as "+" and the amount.
                    shiftDetailBinding12.discrepancyView.setText((nonNegative ? "+" : "").concat(CurrencyFormat.formatAbs(bigDecimal, shiftDetailFragment.currencySymbol)));
                    ShiftDetailBinding shiftDetailBinding13 = shiftDetailFragment.binding;
                    ia.k_2.b(shiftDetailBinding13);
                    shiftDetailBinding13.discrepancyView.setTextColor(shiftDetailFragment.M().getColor(nonNegative ? R.color.bk_success : R.color.bk_danger));
                }
                return unit;
            default:
                ShiftHistoryFragment shiftHistoryFragment = (ShiftHistoryFragment) first;
                String currencySymbol = (String) second;
                c2.h0_2 calendarDayAdapter = (CalendarDayAdapter) third;
                CalendarMonthUiState calendarMonthUiState = (CalendarMonthUiState) obj;
                // Month text is the first part and year text the second. With no parts, month
                // falls back to the whole label; with one part, year is empty.
                List parts = pa.m_2.w0(calendarMonthUiState.monthLabel, new String[]{" "}, 2);
                ProductManagementBinding productManagementBinding = shiftHistoryFragment.binding;
                ia.k_2.b(productManagementBinding);
                productManagementBinding.monthView.setText((CharSequence) (parts.size() > 0 ? parts.get(0) : calendarMonthUiState.monthLabel));
                ProductManagementBinding productManagementBinding2 = shiftHistoryFragment.binding;
                ia.k_2.b(productManagementBinding2);
                productManagementBinding2.yearView.setText((CharSequence) (1 < parts.size() ? parts.get(1) : ""));
                ProductManagementBinding productManagementBinding3 = shiftHistoryFragment.binding;
                ia.k_2.b(productManagementBinding3);
                TextView textView = productManagementBinding3.summaryView;
                Object firstPart = parts.size() > 0 ? parts.get(0) : "";
                // Locale.ROOT keeps the uppercase result the same whatever the device locale.
                String upperCase = ((String) firstPart).toUpperCase(Locale.ROOT);
                ia.k_2.d("toUpperCase(...)", upperCase);
                textView.setText(shiftHistoryFragment.n(R.string.history_summary_so_far, upperCase));
                ProductManagementBinding productManagementBinding4 = shiftHistoryFragment.binding;
                ia.k_2.b(productManagementBinding4);
                ((TextView) productManagementBinding4.shiftCountView).setText(String.valueOf(calendarMonthUiState.shiftCount));
                ProductManagementBinding productManagementBinding5 = shiftHistoryFragment.binding;
                ia.k_2.b(productManagementBinding5);
                ((TextView) productManagementBinding5.revenueView).setText(CurrencyFormat.format(calendarMonthUiState.totalRevenue, currencySymbol));
                // Net cash always gets "+" before its absolute value, whatever its sign.
                ProductManagementBinding productManagementBinding6 = shiftHistoryFragment.binding;
                ia.k_2.b(productManagementBinding6);
                ((TextView) productManagementBinding6.netCashView).setText("+".concat(CurrencyFormat.formatAbs(calendarMonthUiState.netCash, currencySymbol)));
                calendarDayAdapter.f(calendarMonthUiState.cells);
                return unit;
        }
    }
}

// Moved out of the build from src/main/java/androidx/lifecycle/j1_2.java (invoke, kinds 0, 3, 4 and
// the default), unchanged. Kind 0 is lifecycle's switchMap source swap and kind 3 navigation's
// FragmentNavigator entry lambda (library-internal members); kind 4 and the default are the history
// screens' observers (calendar month, shift detail), parked until those screens compile.
import databinding.ProductManagementBinding;
import databinding.ShiftDetailBinding;
import format.CurrencyFormat;
import app.summary.CalendarDayAdapter;
import app.summary.CalendarMonthUiState;
import app.summary.CashTransactionAdapter;
import app.summary.ShiftDetailUiState;
import app.report.RevenueAdapter;
import util.RevenueTextBinder;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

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

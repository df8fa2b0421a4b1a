/*
 * Click handler for a ShiftSummaryFragment whose mode picks one of three actions. Mode 0 navigates
 * home and pops the back stack up to and including the home destination. Mode 1 follows the action
 * to the open-shift screen. Any other mode turns the current ShiftSummaryState into a ShiftReport
 * and hands it to CompatUtils.printShiftReport. The report keeps only entries and transactions not
 * marked deleted, and every amount arrives as text formatted with the fragment's currencySymbol.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.entity.BakingEntryEntity;
import app.entity.CashTransactionEntity;

import app.util.CompatUtils;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.ShiftSummaryFragment;

import app.format.CurrencyFormat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.receipt.ProductRowUi;
import app.receipt.ShiftReport;
import app.receipt.TransactionRowUi;

import collections.CollectionsUtil;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class ShiftSummaryClickListener implements View.OnClickListener {
    public final int mode;
    public final ShiftSummaryFragment fragment;

    public ShiftSummaryClickListener(ShiftSummaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShiftReport shiftReport;
        switch (this.mode) {
            case 0:
                // setPopUpTo with inclusive true also removes the existing home entry, so home
                // ends up as a fresh entry instead of stacking on top of this screen.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.nav_home, null, new NavOptions.Builder().setPopUpTo(R.id.nav_home, true).build());
                break;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_shift_summary_to_open_shift, null, null);
                break;
            default:
                ShiftSummaryFragment shiftSummaryFragment = this.fragment;
                // The state is read at click time. If it is null, no report is built and nothing
                // is printed.
                ShiftSummaryState shiftSummaryState = (ShiftSummaryState) shiftSummaryFragment.getViewModel().shifts.d();
                if (shiftSummaryState != null) {
                    String staffName = shiftSummaryState.staffName;
                    String openedAt = shiftSummaryState.openedAt;
                    String closedAt = shiftSummaryState.closedAt;
                    Iterable<ProductLineItem> lines = shiftSummaryState.lines;
                    ArrayList productRows = new ArrayList(CollectionsUtil.collectionSizeOrDefault(lines, 10));
                    for (ProductLineItem productLineItem : lines) {
                        String productName = productLineItem.productName;
                        Iterable entries = productLineItem.entries;
                        // Deleted baking entries are left out of the report, while the on-screen
                        // list in RevenueAdapter still shows them struck through.
                        ArrayList activeEntries = new ArrayList();
                        for (Object entry : entries) {
                            if (!((BakingEntryEntity) entry).isDeleted) {
                                activeEntries.add(entry);
                            }
                        }
                        // quantities keeps entry order, so active entries of 5, 3 and 2 give [5,
                        // 3, 2].
                        ArrayList quantities = new ArrayList(CollectionsUtil.collectionSizeOrDefault(activeEntries, 10));
                        Iterator entryIterator = activeEntries.iterator();
                        while (entryIterator.hasNext()) {
                            quantities.add(Integer.valueOf(((BakingEntryEntity) entryIterator.next()).quantity));
                        }
                        int baked = productLineItem.baked;
                        int leftover = productLineItem.leftover;
                        // Sold is passed as baked minus leftover as it stands, so baked 10 and
                        // leftover 12 give -2. Price and line total are passed as formatted
                        // strings.
                        productRows.add(new ProductRowUi(productName, quantities, baked, leftover, baked - leftover, CurrencyFormat.format(productLineItem.price, shiftSummaryFragment.currencySymbol), CurrencyFormat.format(productLineItem.lineTotal, shiftSummaryFragment.currencySymbol)));
                    }
                    Iterable<CashTransactionEntity> transactions = shiftSummaryState.transactions;
                    // Cash transactions marked deleted are left out of the report.
                    ArrayList activeTransactions = new ArrayList();
                    for (CashTransactionEntity cashTransactionEntity : transactions) {
                        if (!cashTransactionEntity.isDeleted) {
                            activeTransactions.add(cashTransactionEntity);
                        }
                    }
                    ArrayList transactionRows = new ArrayList(CollectionsUtil.collectionSizeOrDefault(activeTransactions, 10));
                    Iterator transactionIterator = activeTransactions.iterator();
                    while (transactionIterator.hasNext()) {
                        CashTransactionEntity transaction = (CashTransactionEntity) transactionIterator.next();
                        // Each amount becomes a BigDecimal for the sign test and the absolute
                        // value below.
                        BigDecimal amount = new BigDecimal(transaction.amount);
                        String description = transaction.description;
                        // A null description is printed as a dash.
                        if (description == null) {
                            description = "—";
                        }
                        String symbol = shiftSummaryFragment.currencySymbol;
                        Intrinsics.checkNotNullParameter(symbol, "symbol");
                        BigDecimal zero = BigDecimal.ZERO;
                        // The sign is chosen from the value and the magnitude is printed
                        // separately. An amount of -5.5 with symbol "€" gives "−€ 5.50", and zero
                        // gets "+".
                        String sign = amount.compareTo(zero) < 0 ? "−" : "+";
                        // String.format uses the default locale, so the decimal separator follows
                        // the device settings, giving for example "5,50" where the comma is
                        // standard.
                        String amountText = sign + symbol + " " + String.format("%.2f", Arrays.copyOf(new Object[]{amount.abs()}, 1));
                        // The flag is true for zero and positive amounts and false for negative
                        // ones.
                        transactionRows.add(new TransactionRowUi(description, amountText, amount.compareTo(zero) >= 0));
                    }
                    String revenueText = CurrencyFormat.format(shiftSummaryState.revenue, shiftSummaryFragment.currencySymbol);
                    // Net transactions go through formatNet, while revenue and the cash amounts
                    // use format.
                    String netTransactionsText = CurrencyFormat.formatNet(shiftSummaryState.netTransactions, shiftSummaryFragment.currencySymbol);
                    String expectedCashText = CurrencyFormat.format(shiftSummaryState.expectedCash, shiftSummaryFragment.currencySymbol);
                    String actualCashText = CurrencyFormat.format(shiftSummaryState.actualCash, shiftSummaryFragment.currencySymbol);
                    BigDecimal discrepancy = shiftSummaryState.discrepancy;
                    BigDecimal zero2 = BigDecimal.ZERO;
                    // This follows the on-screen summary rule: zero or more gets "+", negatives
                    // get no added prefix, and the boolean below repeats the same test.
                    String discrepancySign = discrepancy.compareTo(zero2) >= 0 ? "+" : "";
                    String discrepancyText = discrepancySign.concat(CurrencyFormat.formatDifference(discrepancy, shiftSummaryFragment.currencySymbol));
                    boolean discrepancyNonNegative = discrepancy.compareTo(zero2) >= 0;
                    String currencySymbol = shiftSummaryFragment.currencySymbol;
                    String shiftNumber = String.valueOf(shiftSummaryState.shiftNumber);
                    String date = shiftSummaryState.date;
                    // The argument order must match ShiftReport's constructor, and the sixth
                    // argument is passed as null.
                    shiftReport = new ShiftReport(staffName, openedAt, closedAt, shiftNumber, date, null, productRows, transactionRows, revenueText, netTransactionsText, expectedCashText, actualCashText, discrepancyText, discrepancyNonNegative, currencySymbol);
                } else {
                    shiftReport = null;
                }
                // Printing happens only when a state existed at click time.
                if (shiftReport != null) {
                    CompatUtils.printShiftReport(shiftSummaryFragment, shiftReport);
                }
                break;
        }
    }
}

/*
 * Handles the buttons of the shift detail screen, with the action fixed at construction: 0
 * navigates up, 1 prints the shift, and any other value calls the fragment's checkLicense. To
 * print, it takes the view model's current ShiftDetailUiState and turns every amount into display
 * text with the fragment's currency symbol. It drops deleted baking entries and deleted cash
 * transactions, then hands the resulting ShiftReport to CompatUtils.printShiftReport. Nothing
 * prints while no state has been published yet.
 */
package app.summary;

import android.view.View;

import collections.CollectionsUtil;
import app.entity.BakingEntryEntity;
import app.entity.CashTransactionEntity;
import app.format.CurrencyFormat;
import androidx.navigation.fragment.NavHostFragment;
import app.receipt.ProductRowUi;
import app.receipt.ShiftReport;
import app.receipt.TransactionRowUi;
import app.report.ProductLineItem;
import app.util.CompatUtils;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ShiftDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ShiftDetailFragment fragment;

    /**
     * Builds the print listener; action is always 1 here.
     */
    public ShiftDetailClickListener(ShiftDetailFragment shiftDetailFragment, String text) {
        this.action = 1;
        this.fragment = shiftDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            case 1:
                ShiftDetailFragment shiftDetailFragment = this.fragment;
                // status holds null until the first load publishes a state; shiftReport then stays
                // null and the click does nothing.
                ShiftDetailUiState uiState = (ShiftDetailUiState) shiftDetailFragment.getViewModel().status.getValue();
                ShiftReport shiftReport = null;
                if (uiState != null) {
                    // Zero counts as non-negative, so a zero discrepancy gets the plus prefix and
                    // the non-negative flag, while negative values get no prefix here.
                    boolean nonNegative = uiState.discrepancy.compareTo(BigDecimal.ZERO) >= 0;
                    String discrepancySign = nonNegative ? "+" : "";
                    String cashierName = uiState.cashierName;
                    String openedAt = uiState.openedAt;
                    String closedAt = uiState.closedAt;
                    String shiftNumber = String.valueOf(uiState.shiftNumber);
                    String date = uiState.date;
                    Object[] depositArgs = {uiState.openingDeposit};
                    String symbol = shiftDetailFragment.currencySymbol;
                    // The opening deposit is formatted here with %.2f in the default locale rather
                    // than through CurrencyFormat, so 50 becomes the symbol, a space and 50.00.
                    String openingDeposit = symbol + " " + String.format("%.2f", Arrays.copyOf(depositArgs, 1));
                    Iterable<ProductLineItem> productLines = uiState.productLines;
                    ArrayList productRows = new ArrayList(CollectionsUtil.collectionSizeOrDefault(productLines, 10));
                    for (ProductLineItem productLine : productLines) {
                        String productName = productLine.productName;
                        Iterable<BakingEntryEntity> entries = productLine.entries;
                        ArrayList activeEntries = new ArrayList();
                        for (BakingEntryEntity entry : entries) {
                            // Deleted baking entries drop out of the printed quantity list, but
                            // baked and leftover below come from the product line itself, not from
                            // this filtered list.
                            if (!entry.isDeleted) {
                                activeEntries.add(entry);
                            }
                        }
                        ArrayList quantities = new ArrayList(CollectionsUtil.collectionSizeOrDefault(activeEntries, 10));
                        for (Object activeEntry : activeEntries) {
                            quantities.add(Integer.valueOf(((BakingEntryEntity) activeEntry).quantity));
                        }
                        // Sold is baked minus leftover and goes negative when the leftover exceeds
                        // the baked count, e.g. 10 baked and 12 left over gives -2.
                        int bakedCount = productLine.baked;
                        int leftoverCount = productLine.leftover;
                        // Rows keep the order of productLines; price and line total go through
                        // CurrencyFormat.format.
                        productRows.add(new ProductRowUi(productName, quantities, bakedCount, leftoverCount, bakedCount - leftoverCount, CurrencyFormat.format(productLine.price, shiftDetailFragment.currencySymbol), CurrencyFormat.format(productLine.lineTotal, shiftDetailFragment.currencySymbol)));
                    }
                    Iterable<CashTransactionEntity> cashTransactions = uiState.cashTransactions;
                    ArrayList activeTransactions = new ArrayList();
                    for (CashTransactionEntity transaction : cashTransactions) {
                        // The on-screen adapter shows voided transactions struck through, but the
                        // printed report leaves them out.
                        if (!transaction.isDeleted) {
                            activeTransactions.add(transaction);
                        }
                    }
                    ArrayList transactionRows = new ArrayList(CollectionsUtil.collectionSizeOrDefault(activeTransactions, 10));
                    Iterator iterator = activeTransactions.iterator();
                    while (iterator.hasNext()) {
                        CashTransactionEntity transaction = (CashTransactionEntity) iterator.next();
                        BigDecimal amount = new BigDecimal(transaction.amount);
                        String description = transaction.description;
                        if (description == null) {
                            description = "—";
                        }
                        String transactionSymbol = shiftDetailFragment.currencySymbol;
                        // Builds the same text as the on-screen row: -7.5 becomes the minus sign,
                        // symbol, space and 7.50 with the positive flag false, and zero gets a
                        // plus and counts as positive.
                        transactionRows.add(new TransactionRowUi(description, (amount.compareTo(BigDecimal.ZERO) < 0 ? "−" : "+") + transactionSymbol + " " + String.format("%.2f", Arrays.copyOf(new Object[]{amount.abs()}, 1)), amount.compareTo(BigDecimal.ZERO) >= 0));
                    }
                    // Net transactions use formatNet and the discrepancy uses formatDifference
                    // after the sign prefix; the other totals use plain format.
                    shiftReport = new ShiftReport(cashierName, openedAt, closedAt, shiftNumber, date, openingDeposit, productRows, transactionRows, CurrencyFormat.format(uiState.revenue, shiftDetailFragment.currencySymbol), CurrencyFormat.formatNet(uiState.netTransactions, shiftDetailFragment.currencySymbol), CurrencyFormat.format(uiState.expectedCash, shiftDetailFragment.currencySymbol), CurrencyFormat.format(uiState.actualCash, shiftDetailFragment.currencySymbol), discrepancySign + CurrencyFormat.formatDifference(uiState.discrepancy, shiftDetailFragment.currencySymbol), nonNegative, shiftDetailFragment.currencySymbol);
                }
                if (shiftReport != null) {
                    CompatUtils.printShiftReport(shiftDetailFragment, shiftReport);
                }
                break;
            default:
                // Every action other than 0 and 1 lands here.
                this.fragment.checkLicense();
                break;
        }
    }

    /**
     * The general constructor, where the caller picks the action code.
     */
    public ShiftDetailClickListener(ShiftDetailFragment shiftDetailFragment, int action) {
        this.action = action;
        this.fragment = shiftDetailFragment;
    }
}

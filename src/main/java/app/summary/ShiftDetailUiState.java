/*
 * Holds one immutable snapshot of the shift detail screen: header texts, the opening deposit, the
 * product lines, the cash transactions and five totals. The print click listener reads it back
 * from the view model's status LiveData and formats every amount itself, so the money fields stay
 * unformatted BigDecimal values here. equals compares all thirteen fields, hashCode folds them in
 * declaration order with multiplier 31, and toString prints them all.
 */
package app.summary;

import hashing.HashingInt;
import util.HashCodeUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public final class ShiftDetailUiState {
    public final String cashierName;
    public final String openedAt;
    public final String closedAt;
    public final int shiftNumber;
    public final String date;
    public final BigDecimal openingDeposit;
    /**
     * A raw list whose elements the print listener reads as ProductLineItem.
     */
    public final List productLines;
    /**
     * A raw list whose elements are read as CashTransactionEntity; it can include deleted ones,
     * and each consumer decides whether to show or drop them.
     */
    public final List cashTransactions;
    public final BigDecimal revenue;
    public final BigDecimal netTransactions;
    public final BigDecimal expectedCash;
    public final BigDecimal actualCash;
    /**
     * The print listener treats zero and above as non-negative.
     */
    public final BigDecimal discrepancy;

    public ShiftDetailUiState(String cashierName, String openedAt, String closedAt, int shiftNumber, String date, BigDecimal openingDeposit, List productLines, List cashTransactions, BigDecimal revenue, BigDecimal netTransactions, BigDecimal expectedCash, BigDecimal actualCash, BigDecimal discrepancy) {
        this.cashierName = cashierName;
        this.openedAt = openedAt;
        this.closedAt = closedAt;
        this.shiftNumber = shiftNumber;
        this.date = date;
        this.openingDeposit = openingDeposit;
        this.productLines = productLines;
        this.cashTransactions = cashTransactions;
        this.revenue = revenue;
        this.netTransactions = netTransactions;
        this.expectedCash = expectedCash;
        this.actualCash = actualCash;
        this.discrepancy = discrepancy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftDetailUiState)) {
            return false;
        }
        ShiftDetailUiState other = (ShiftDetailUiState) obj;
        // Money fields compare with BigDecimal.equals, so 10.0 against 10.00 makes two states
        // unequal; lists compare element by element in order.
        return Objects.equals(this.cashierName, other.cashierName) && Objects.equals(this.openedAt, other.openedAt) && Objects.equals(this.closedAt, other.closedAt) && this.shiftNumber == other.shiftNumber && Objects.equals(this.date, other.date) && Objects.equals(this.openingDeposit, other.openingDeposit) && Objects.equals(this.productLines, other.productLines) && Objects.equals(this.cashTransactions, other.cashTransactions) && Objects.equals(this.revenue, other.revenue) && Objects.equals(this.netTransactions, other.netTransactions) && Objects.equals(this.expectedCash, other.expectedCash) && Objects.equals(this.actualCash, other.actualCash) && Objects.equals(this.discrepancy, other.discrepancy);
    }

    @Override
    public final int hashCode() {
        // cashierName, productLines, cashTransactions and discrepancy are dereferenced directly,
        // so hashCode needs them non-null.
        return this.discrepancy.hashCode() + HashCodeUtil.combineObject(this.actualCash, HashCodeUtil.combineObject(this.expectedCash, HashCodeUtil.combineObject(this.netTransactions, HashCodeUtil.combineObject(this.revenue, (this.cashTransactions.hashCode() + ((this.productLines.hashCode() + HashCodeUtil.combineObject(this.openingDeposit, HashCodeUtil.combineString(this.date, HashingInt.combineInt(this.shiftNumber, HashCodeUtil.combineString(this.closedAt, HashCodeUtil.combineString(this.openedAt, this.cashierName.hashCode() * 31, 31), 31), 31), 31), 31)) * 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The full lists are printed, so the text grows with the number of product lines and
        // transactions.
        StringBuilder sb = HashCodeUtil.newBuilder("ShiftDetailUiState(cashierName=", this.cashierName, ", openedAt=", this.openedAt, ", closedAt=");
        sb.append(this.closedAt);
        sb.append(", shiftNumber=");
        sb.append(this.shiftNumber);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", openingDeposit=");
        sb.append(this.openingDeposit);
        sb.append(", productLines=");
        sb.append(this.productLines);
        sb.append(", cashTransactions=");
        sb.append(this.cashTransactions);
        sb.append(", revenue=");
        sb.append(this.revenue);
        sb.append(", netTransactions=");
        sb.append(this.netTransactions);
        sb.append(", expectedCash=");
        sb.append(this.expectedCash);
        sb.append(", actualCash=");
        sb.append(this.actualCash);
        sb.append(", discrepancy=");
        sb.append(this.discrepancy);
        sb.append(")");
        return sb.toString();
    }
}

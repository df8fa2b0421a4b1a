/*
 * Immutable snapshot of one shift: staff, open and close times, shift number, date, product lines,
 * revenue, cash transactions, and the cash totals including the discrepancy. ShiftSummaryCallback
 * shows it on screen and ShiftSummaryClickListener turns it into a printed report. equals,
 * hashCode and toString all use all twelve fields.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashingInt;

import java.math.BigDecimal;
import java.util.List;

import util.HashCodeUtil;

public final class ShiftSummaryState {
    public final BigDecimal actualCash;
    public final String closedAt;
    public final String date;
    public final BigDecimal discrepancy;
    public final BigDecimal expectedCash;
    public final List lines;
    public final BigDecimal netTransactions;
    public final String openedAt;
    public final BigDecimal revenue;
    public final int shiftNumber;
    public final String staffName;
    public final List transactions;

    /**
     * Only staffName, lines, revenue, transactions and netTransactions are null-checked. openedAt,
     * closedAt and date may be null, and hashCode handles them through hashNullableWith.
     * discrepancy is not checked, but hashCode calls its hashCode directly and
     * ShiftSummaryCallback calls compareTo on it, so it must be non-null.
     */
    public ShiftSummaryState(String staffName, String openedAt, String closedAt, int shiftNumber, String date, List lines, BigDecimal revenue, List transactions, BigDecimal netTransactions, BigDecimal expectedCash, BigDecimal actualCash, BigDecimal discrepancy) {
        Intrinsics.checkNotNullParameter(staffName, "staffName");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(revenue, "revenue");
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        Intrinsics.checkNotNullParameter(netTransactions, "netTransactions");
        this.staffName = staffName;
        this.openedAt = openedAt;
        this.closedAt = closedAt;
        this.shiftNumber = shiftNumber;
        this.date = date;
        this.lines = lines;
        this.revenue = revenue;
        this.transactions = transactions;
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
        if (!(obj instanceof ShiftSummaryState)) {
            return false;
        }
        ShiftSummaryState shiftSummaryState = (ShiftSummaryState) obj;
        // shiftNumber is compared as an int, and the other fields go through Intrinsics.areEqual.
        // BigDecimal scale matters there, so a revenue of 12.0 and one of 12.00 make two states
        // unequal.
        return Intrinsics.areEqual(this.staffName, shiftSummaryState.staffName) && Intrinsics.areEqual(this.openedAt, shiftSummaryState.openedAt) && Intrinsics.areEqual(this.closedAt, shiftSummaryState.closedAt) && this.shiftNumber == shiftSummaryState.shiftNumber && Intrinsics.areEqual(this.date, shiftSummaryState.date) && Intrinsics.areEqual(this.lines, shiftSummaryState.lines) && Intrinsics.areEqual(this.revenue, shiftSummaryState.revenue) && Intrinsics.areEqual(this.transactions, shiftSummaryState.transactions) && Intrinsics.areEqual(this.netTransactions, shiftSummaryState.netTransactions) && Intrinsics.areEqual(this.expectedCash, shiftSummaryState.expectedCash) && Intrinsics.areEqual(this.actualCash, shiftSummaryState.actualCash) && Intrinsics.areEqual(this.discrepancy, shiftSummaryState.discrepancy);
    }

    public final int hashCode() {
        // Fields are folded in constructor order, from staffName times 31 through to discrepancy.
        // The nullable strings go through hashNullableWith and shiftNumber goes through
        // HashingInt.hashIntWith.
        return this.discrepancy.hashCode() + HashCodeUtil.hashWith(this.actualCash, HashCodeUtil.hashWith(this.expectedCash, HashCodeUtil.hashWith(this.netTransactions, (this.transactions.hashCode() + HashCodeUtil.hashWith(this.revenue, (this.lines.hashCode() + HashCodeUtil.hashNullableWith(this.date, HashingInt.hashIntWith(this.shiftNumber, HashCodeUtil.hashNullableWith(this.closedAt, HashCodeUtil.hashNullableWith(this.openedAt, this.staffName.hashCode() * 31, 31), 31), 31), 31)) * 31, 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Prints every field in constructor order. A null closedAt or date is appended as "null"
        // by StringBuilder.append.
        StringBuilder builder = HashCodeUtil.builderOf("ShiftSummaryState(staffName=", this.staffName, ", openedAt=", this.openedAt, ", closedAt=");
        builder.append(this.closedAt);
        builder.append(", shiftNumber=");
        builder.append(this.shiftNumber);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", lines=");
        builder.append(this.lines);
        builder.append(", revenue=");
        builder.append(this.revenue);
        builder.append(", transactions=");
        builder.append(this.transactions);
        builder.append(", netTransactions=");
        builder.append(this.netTransactions);
        builder.append(", expectedCash=");
        builder.append(this.expectedCash);
        builder.append(", actualCash=");
        builder.append(this.actualCash);
        builder.append(", discrepancy=");
        builder.append(this.discrepancy);
        builder.append(")");
        return builder.toString();
    }
}

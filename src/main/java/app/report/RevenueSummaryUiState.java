/*
 * Immutable value that holds product lines, revenue, transactions, net transactions and expected
 * cash, with equality, hashing and text built from all five fields.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.List;

import util.HashCodeUtil;

public final class RevenueSummaryUiState {
    public final BigDecimal expectedCash;
    public final List lines;
    public final BigDecimal netTransactions;
    public final BigDecimal revenue;
    public final List transactions;

    public RevenueSummaryUiState(List lines, BigDecimal revenue, List transactions, BigDecimal netTransactions, BigDecimal expectedCash) {
        // Only transactions is null-checked here. hashCode also calls hashCode directly on lines
        // and expectedCash, so it throws a NullPointerException if either of them is null.
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        this.lines = lines;
        this.revenue = revenue;
        this.transactions = transactions;
        this.netTransactions = netTransactions;
        this.expectedCash = expectedCash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevenueSummaryUiState)) {
            return false;
        }
        RevenueSummaryUiState revenueSummaryUiState = (RevenueSummaryUiState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        // BigDecimal.equals also compares scale, so a revenue of 1.0 and one of 1.00 make two
        // states unequal.
        return Intrinsics.areEqual(this.lines, revenueSummaryUiState.lines) && Intrinsics.areEqual(this.revenue, revenueSummaryUiState.revenue) && Intrinsics.areEqual(this.transactions, revenueSummaryUiState.transactions) && Intrinsics.areEqual(this.netTransactions, revenueSummaryUiState.netTransactions) && Intrinsics.areEqual(this.expectedCash, revenueSummaryUiState.expectedCash);
    }

    public final int hashCode() {
        // Fields enter in constructor order, with lines first and expectedCash last, and revenue
        // and netTransactions are passed through HashCodeUtil.hashWith.
        return this.expectedCash.hashCode() + HashCodeUtil.hashWith(this.netTransactions, (this.transactions.hashCode() + HashCodeUtil.hashWith(this.revenue, this.lines.hashCode() * 31, 31)) * 31, 31);
    }

    public final String toString() {
        return "RevenueSummaryUiState(lines=" + this.lines + ", revenue=" + this.revenue + ", transactions=" + this.transactions + ", netTransactions=" + this.netTransactions + ", expectedCash=" + this.expectedCash + ")";
    }
}

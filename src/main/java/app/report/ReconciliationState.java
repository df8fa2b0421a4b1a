/*
 * Immutable snapshot of a shift's cash reconciliation: shift id, opening deposit, revenue, net
 * transactions and expected cash. CloseStep3Binder displays its four amounts, and
 * Step3ClickHandler passes it into the save coroutine together with the parsed cash.
 */
package app.report;

import java.math.BigDecimal;

import util.HashCodeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ReconciliationState {
    public final BigDecimal expectedCash;
    public final BigDecimal netTransactions;
    public final String shiftId;
    public final BigDecimal openingDeposit;
    public final BigDecimal revenue;

    /**
     * Only shiftId is null-checked; the four amounts are stored as given.
     */
    public ReconciliationState(String str, BigDecimal openingDeposit, BigDecimal revenue, BigDecimal netTransactions, BigDecimal expectedCash) {
        Intrinsics.checkNotNullParameter(str, "shiftId");
        this.shiftId = str;
        this.openingDeposit = openingDeposit;
        this.revenue = revenue;
        this.netTransactions = netTransactions;
        this.expectedCash = expectedCash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconciliationState)) {
            return false;
        }
        ReconciliationState reconciliationState = (ReconciliationState) obj;
        // Amounts are compared with BigDecimal.equals, which includes scale, so an expected cash
        // of 10.0 and one of 10.00 make the states unequal.
        return Intrinsics.areEqual(this.shiftId, reconciliationState.shiftId) && Intrinsics.areEqual(this.openingDeposit, reconciliationState.openingDeposit) && Intrinsics.areEqual(this.revenue, reconciliationState.revenue) && Intrinsics.areEqual(this.netTransactions, reconciliationState.netTransactions) && Intrinsics.areEqual(this.expectedCash, reconciliationState.expectedCash);
    }

    public final int hashCode() {
        // expectedCash.hashCode() is called directly, so hashing needs it to be non-null.
        return this.expectedCash.hashCode() + HashCodeUtil.combineDecimal(this.netTransactions, HashCodeUtil.combineDecimal(this.revenue, HashCodeUtil.combineDecimal(this.openingDeposit, this.shiftId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ReconciliationState(shiftId=" + this.shiftId + ", openingDeposit=" + this.openingDeposit + ", revenue=" + this.revenue + ", netTransactions=" + this.netTransactions + ", expectedCash=" + this.expectedCash + ")";
    }
}

package app.report;

import java.math.BigDecimal;

import util.HashCodeUtil;
import ia.k_2;

public final class ReconciliationState {
    public final BigDecimal expectedCash;
    public final BigDecimal netTransactions;
    public final String shiftId;
    public final BigDecimal openingDeposit;
    public final BigDecimal revenue;

    /**
     * Only shiftId is checked here. expectedCash must also be non-null, since hashCode calls
     * expectedCash.hashCode(), and CloseStep3Binder formats all four amounts.
     */
    public ReconciliationState(String str, BigDecimal openingDeposit, BigDecimal revenue, BigDecimal netTransactions, BigDecimal expectedCash) {
        k_2.e("shiftId", str);
        this.shiftId = str;
        this.openingDeposit = openingDeposit;
        this.revenue = revenue;
        this.netTransactions = netTransactions;
        this.expectedCash = expectedCash;
    }

    /**
     * Two states are equal only when all five fields match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconciliationState)) {
            return false;
        }
        ReconciliationState reconciliationState = (ReconciliationState) obj;
        return k_2.a(this.shiftId, reconciliationState.shiftId) && k_2.a(this.openingDeposit, reconciliationState.openingDeposit) && k_2.a(this.revenue, reconciliationState.revenue) && k_2.a(this.netTransactions, reconciliationState.netTransactions) && k_2.a(this.expectedCash, reconciliationState.expectedCash);
    }

    public final int hashCode() {
        return this.expectedCash.hashCode() + HashCodeUtil.combineDecimal(this.netTransactions, HashCodeUtil.combineDecimal(this.revenue, HashCodeUtil.combineDecimal(this.openingDeposit, this.shiftId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ReconciliationState(shiftId=" + this.shiftId + ", openingDeposit=" + this.openingDeposit + ", revenue=" + this.revenue + ", netTransactions=" + this.netTransactions + ", expectedCash=" + this.expectedCash + ")";
    }
}

/*
 * Immutable calendar cell for a day with recorded cash: the day number, date string, actual cash,
 * summed discrepancy and a today flag. Two cells are equal only when all five fields match, and
 * hashCode mixes the same five fields, so the two stay consistent.
 */
package app.summary;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ActiveDay extends CalendarCell {
    public final BigDecimal actualCash;
    public final int dayOfMonth;
    public final String dateIso;
    public final boolean isToday;
    /**
     * Only the sign matters to CalendarDayAdapter. Zero or above is shown with "+" in the success
     * colour, and below zero with "-" in the danger colour.
     */
    public final BigDecimal totalDiscrepancy;

    public ActiveDay(int dayOfMonth, String dateIso, BigDecimal actualCash, BigDecimal totalDiscrepancy, boolean isToday) {
        this.dayOfMonth = dayOfMonth;
        this.dateIso = dateIso;
        this.actualCash = actualCash;
        this.totalDiscrepancy = totalDiscrepancy;
        this.isToday = isToday;
    }

    /**
     * Compares day, date, cash, discrepancy and then the today flag, stopping at the first
     * difference. areEqual lets a null field match null. BigDecimal equality counts scale, so a
     * cash of 5.0 and one of 5.00 make two cells unequal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveDay)) {
            return false;
        }
        ActiveDay activeDay = (ActiveDay) obj;
        if (this.dayOfMonth != activeDay.dayOfMonth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateIso, activeDay.dateIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualCash, activeDay.actualCash)) {
            return false;
        }
        if (Intrinsics.areEqual(this.totalDiscrepancy, activeDay.totalDiscrepancy)) {
            return this.isToday == activeDay.isToday;
        }
        return false;
    }

    /**
     * Chains day, date, cash and discrepancy with multiplier 31 and adds the today flag's hash
     * last. It uses exactly the fields equals compares.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.isToday) + util.HashCodeUtil.combineObject(this.totalDiscrepancy, util.HashCodeUtil.combineObject(this.actualCash, util.HashCodeUtil.combineString(this.dateIso, Integer.hashCode(this.dayOfMonth) * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActiveDay(dayOfMonth=" + this.dayOfMonth + ", dateIso=" + this.dateIso + ", actualCash=" + this.actualCash
                + ", totalDiscrepancy=" + this.totalDiscrepancy + ", isToday=" + this.isToday + ")";
    }
}

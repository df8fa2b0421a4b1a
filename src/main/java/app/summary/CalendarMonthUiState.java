/*
 * Immutable snapshot of one calendar month: its label, the list of cells, the number of shifts,
 * total revenue and net cash. Equality and hashing cover all five values.
 */
package app.summary;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class CalendarMonthUiState {
    /**
     * This is a raw list. Its equality depends on each cell's own equals, which ActiveDay and
     * EmptyDay define by value.
     */
    public final ArrayList cells;
    public final BigDecimal netCash;
    public final String monthLabel;
    public final int shiftCount;
    public final BigDecimal totalRevenue;

    public CalendarMonthUiState(String monthLabel, ArrayList cells, int shiftCount, BigDecimal totalRevenue, BigDecimal netCash) {
        this.monthLabel = monthLabel;
        this.cells = cells;
        this.shiftCount = shiftCount;
        this.totalRevenue = totalRevenue;
        this.netCash = netCash;
    }

    /**
     * Calls equals on each field directly, so a null label, list or amount on this side throws
     * NullPointerException. BigDecimal equality counts scale, so 10.0 and 10.00 revenue compare
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonthUiState)) {
            return false;
        }
        CalendarMonthUiState calendarMonthUiState = (CalendarMonthUiState) obj;
        return this.monthLabel.equals(calendarMonthUiState.monthLabel) && this.cells.equals(calendarMonthUiState.cells) && this.shiftCount == calendarMonthUiState.shiftCount && this.totalRevenue.equals(calendarMonthUiState.totalRevenue) && this.netCash.equals(calendarMonthUiState.netCash);
    }

    /**
     * Folds label, cells, shift count and revenue with multiplier 31, then adds the net cash hash.
     * It uses the same fields as equals.
     */
    @Override
    public final int hashCode() {
        return this.netCash.hashCode() + util.HashCodeUtil.combineObject(this.totalRevenue, hashing.HashingInt.combineInt(this.shiftCount, (this.cells.hashCode() + (this.monthLabel.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "CalendarMonthUiState(monthLabel=" + this.monthLabel + ", cells=" + this.cells + ", shiftCount=" + this.shiftCount + ", totalRevenue=" + this.totalRevenue + ", netCash=" + this.netCash + ")";
    }
}

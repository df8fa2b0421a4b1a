/*
 * Holds the display values of one shift card as an immutable value with field-by-field equality,
 * so two cards built from the same shift data compare equal. Times arrive as ready-made strings
 * and cash figures as BigDecimal values. The class formats and derives nothing, not even
 * isDiscrepancyZero, which the caller sets. equals, hashCode and toString all walk the ten fields
 * in declaration order.
 */
package app.summary;

import hashing.HashingInt;
import util.HashCodeUtil;

import java.math.BigDecimal;
import java.util.Objects;

public final class DayShiftCardUiItem {
    public final String shiftId;
    public final int shiftNumber;
    public final String cashierName;
    public final String openTime;
    public final String closeTime;
    /**
     * Null when no duration is known; equals and hashCode both accept null here.
     */
    public final Integer durationMinutes;
    public final BigDecimal expectedCash;
    public final BigDecimal actualCash;
    public final BigDecimal discrepancy;
    /**
     * Stored as given and not checked against discrepancy; equals compares it as a field of its
     * own.
     */
    public final boolean isDiscrepancyZero;

    public DayShiftCardUiItem(String shiftId, int shiftNumber, String cashierName, String openTime, String closeTime, Integer durationMinutes, BigDecimal expectedCash, BigDecimal actualCash, BigDecimal discrepancy, boolean isDiscrepancyZero) {
        this.shiftId = shiftId;
        this.shiftNumber = shiftNumber;
        this.cashierName = cashierName;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.durationMinutes = durationMinutes;
        this.expectedCash = expectedCash;
        this.actualCash = actualCash;
        this.discrepancy = discrepancy;
        this.isDiscrepancyZero = isDiscrepancyZero;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayShiftCardUiItem)) {
            return false;
        }
        DayShiftCardUiItem other = (DayShiftCardUiItem) obj;
        // BigDecimal.equals also compares scale, so two cards that differ only in 5.0 against 5.00
        // are not equal.
        return Objects.equals(this.shiftId, other.shiftId) && this.shiftNumber == other.shiftNumber && Objects.equals(this.cashierName, other.cashierName) && Objects.equals(this.openTime, other.openTime) && Objects.equals(this.closeTime, other.closeTime) && Objects.equals(this.durationMinutes, other.durationMinutes) && Objects.equals(this.expectedCash, other.expectedCash) && Objects.equals(this.actualCash, other.actualCash) && Objects.equals(this.discrepancy, other.discrepancy) && this.isDiscrepancyZero == other.isDiscrepancyZero;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null shiftId because it is dereferenced directly; each later field
        // is folded in with a multiplier of 31.
        int result = HashCodeUtil.combineString(this.closeTime, HashCodeUtil.combineString(this.openTime, HashCodeUtil.combineString(this.cashierName, HashingInt.combineInt(this.shiftNumber, this.shiftId.hashCode() * 31, 31), 31), 31), 31);
        Integer duration = this.durationMinutes;
        // A null duration adds 0, and the boolean's hash is added last with no further multiply.
        return Boolean.hashCode(this.isDiscrepancyZero) + HashCodeUtil.combineObject(this.discrepancy, HashCodeUtil.combineObject(this.actualCash, HashCodeUtil.combineObject(this.expectedCash, (result + (duration == null ? 0 : duration.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DayShiftCardUiItem(shiftId=");
        sb.append(this.shiftId);
        sb.append(", shiftNumber=");
        sb.append(this.shiftNumber);
        sb.append(", cashierName=");
        HashCodeUtil.appendAll(sb, this.cashierName, ", openTime=", this.openTime, ", closeTime=");
        sb.append(this.closeTime);
        sb.append(", durationMinutes=");
        sb.append(this.durationMinutes);
        sb.append(", expectedCash=");
        sb.append(this.expectedCash);
        sb.append(", actualCash=");
        sb.append(this.actualCash);
        sb.append(", discrepancy=");
        sb.append(this.discrepancy);
        sb.append(", isDiscrepancyZero=");
        sb.append(this.isDiscrepancyZero);
        sb.append(")");
        return sb.toString();
    }
}

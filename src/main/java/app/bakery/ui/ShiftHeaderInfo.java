/*
 * Bundles a staff name, an opening time, a shift number and an opening deposit string, with value
 * equality over all four.
 */
package app.bakery.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftHeaderInfo {
    public final String staffName;
    public final long openedAt;
    public final int shiftNumber;
    public final String openingDeposit;

    /**
     * The arguments come in a different order from the fields: shiftNumber, openedAt, staffName,
     * openingDeposit. Only openingDeposit is null-checked.
     */
    public ShiftHeaderInfo(int shiftNumber, long openedAt, String staffName, String openingDeposit) {
        Intrinsics.checkNotNullParameter(openingDeposit, "openingDeposit");
        this.staffName = staffName;
        this.openedAt = openedAt;
        this.shiftNumber = shiftNumber;
        this.openingDeposit = openingDeposit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftHeaderInfo other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staffName, other.staffName)) {
            return false;
        }
        if (this.openedAt != other.openedAt) {
            return false;
        }
        if (this.shiftNumber != other.shiftNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingDeposit, other.openingDeposit)) {
            return false;
        }
        return true;
    }

    /**
     * Calls staffName.hashCode() directly, so a null staffName throws here even though equals
     * accepts it.
     */
    public final int hashCode() {
        return this.openingDeposit.hashCode() + hashing.HashingInt.combineInt(this.shiftNumber, hashing.HashingInt.combineLong(this.openedAt, this.staffName.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        // openedAt prints as its raw long value, not as a date.
        return "ShiftHeaderInfo(staffName=" + this.staffName + ", openedAt=" + this.openedAt + ", shiftNumber=" + this.shiftNumber + ", openingDeposit=" + this.openingDeposit + ")";
    }
}

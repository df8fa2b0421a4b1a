/*
 * Immutable shift record: a required id, staff id, opening deposit and status, an open time, and a
 * nullable close time and cash totals held as strings. The static copy builds a new shift from an
 * existing one, choosing for each field between the old value and an argument by bits in a mask,
 * and always keeps the old id. equals and hashCode cover all eleven fields, hashing the nullable
 * ones inline with 0 for null, and toString lists them in declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;
import hashing.HashingInt;

public final
class ShiftEntity {
    public final String id;
    public final String staffId;
    public final String openingDeposit;
    public final String status;
    public final long openedAt;
    /**
     * closedAt and the five string totals below may be null; the constructor checks only id,
     * staffId, openingDeposit and status.
     */
    public final Long closedAt;
    public final String revenue;
    public final String netTransactions;
    public final String expectedCash;
    public final String actualCash;
    public final String discrepancy;

    public ShiftEntity(String id, String staffId, String openingDeposit, String status, long openedAt, Long closedAt, String revenue, String netTransactions, String expectedCash, String actualCash, String discrepancy) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(staffId, "staffId");
        Intrinsics.checkNotNullParameter(openingDeposit, "openingDeposit");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.staffId = staffId;
        this.openingDeposit = openingDeposit;
        this.status = status;
        this.openedAt = openedAt;
        this.closedAt = closedAt;
        this.revenue = revenue;
        this.netTransactions = netTransactions;
        this.expectedCash = expectedCash;
        this.actualCash = actualCash;
        this.discrepancy = discrepancy;
    }

    // A set bit in mask keeps the shift's current value; with bit 8 clear the status becomes "CLOSED".
    public static ShiftEntity copy(ShiftEntity shiftEntity, String staffId, String openingDeposit, long openedAt, Long closedAt, String revenue, String netTransactions, String expectedCash, String actualCash, String discrepancy, int mask) {
        // Each local holds the chosen value for one field. The id is never replaced, and
        // actualCash and discrepancy have no mask bit, so they always come from the arguments.
        String newStaffId;
        String newOpeningDeposit;
        String newStatus;
        long newOpenedAt;
        Long newClosedAt;
        String newRevenue;
        String newNetTransactions;
        String newExpectedCash;
        String id = shiftEntity.id;
        // Bits: 2 staffId, 4 openingDeposit, 8 status, 16 openedAt, 32 closedAt, 64 revenue, 128
        // netTransactions, 256 expectedCash. For example, mask 86 (2+4+16+64) keeps staffId,
        // openingDeposit, openedAt and revenue, sets status to "CLOSED", and takes closedAt,
        // netTransactions and expectedCash from the arguments.
        if ((mask & 2) != 0) {
            newStaffId = shiftEntity.staffId;
        } else {
            newStaffId = staffId;
        }
        if ((mask & 4) != 0) {
            newOpeningDeposit = shiftEntity.openingDeposit;
        } else {
            newOpeningDeposit = openingDeposit;
        }
        if ((mask & 8) != 0) {
            newStatus = shiftEntity.status;
        } else {
            // There is no status parameter, so apart from keeping the old status, this literal is
            // the only status copy can produce.
            newStatus = "CLOSED";
        }
        if ((mask & 16) != 0) {
            newOpenedAt = shiftEntity.openedAt;
        } else {
            newOpenedAt = openedAt;
        }
        if ((mask & 32) != 0) {
            newClosedAt = shiftEntity.closedAt;
        } else {
            newClosedAt = closedAt;
        }
        if ((mask & 64) != 0) {
            newRevenue = shiftEntity.revenue;
        } else {
            newRevenue = revenue;
        }
        if ((mask & 128) != 0) {
            newNetTransactions = shiftEntity.netTransactions;
        } else {
            newNetTransactions = netTransactions;
        }
        if ((mask & 256) != 0) {
            newExpectedCash = shiftEntity.expectedCash;
        } else {
            newExpectedCash = expectedCash;
        }
        // Values kept from shiftEntity were already non-null, so these checks can only fail for a
        // null staffId or openingDeposit argument whose bit was clear; newStatus is never null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newStaffId, "staffId");
        Intrinsics.checkNotNullParameter(newOpeningDeposit, "openingDeposit");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        // The constructor runs its own null checks again on the same four values.
        return new ShiftEntity(id, newStaffId, newOpeningDeposit, newStatus, newOpenedAt, newClosedAt, newRevenue, newNetTransactions, newExpectedCash, actualCash, discrepancy);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftEntity)) {
            return false;
        }
        // Fields are compared in declaration order; the nullable ones go through areEqual, so two
        // nulls match.
        ShiftEntity other = (ShiftEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staffId, other.staffId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingDeposit, other.openingDeposit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (this.openedAt != other.openedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedAt, other.closedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revenue, other.revenue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netTransactions, other.netTransactions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedCash, other.expectedCash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualCash, other.actualCash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discrepancy, other.discrepancy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id seeds the chain with *31, and staffId, openingDeposit, status and openedAt are folded
        // in with 31 through the helpers; all four reference fields are non-null by construction.
        int idHash = this.id.hashCode() * 31;
        int staffIdHash = HashCodeUtil.combine(this.staffId, idHash, 31);
        int depositHash = HashCodeUtil.combine(this.openingDeposit, staffIdHash, 31);
        int statusHash = HashCodeUtil.combine(this.status, depositHash, 31);
        int openedAtHash = HashingInt.combineLong(this.openedAt, statusHash, 31);
        int result;
        // From closedAt on, every field may be null, so each is hashed inline as 0 when null and
        // the running sum is multiplied by 31 before the next field.
        if (this.closedAt == null) {
            result = 0;
        } else {
            result = this.closedAt.hashCode();
        }

        // For example, if closedAt and all five totals are null, the result is openedAtHash*31^5:
        // this step and the next four each multiply by 31, int overflow wraps, and the final step
        // adds 0.
        result = (openedAtHash + result) * 31;
        String value = this.revenue;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.netTransactions;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.expectedCash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.actualCash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.discrepancy;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        // discrepancy is added without a final multiply, as the last field.
        return result + valueHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ShiftEntity(id=");
        builder.append(this.id);
        builder.append(", staffId=");
        builder.append(this.staffId);
        builder.append(", openingDeposit=");
        builder.append(this.openingDeposit);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", openedAt=");
        builder.append(this.openedAt);
        builder.append(", closedAt=");
        builder.append(this.closedAt);
        builder.append(", revenue=");
        builder.append(this.revenue);
        builder.append(", netTransactions=");
        builder.append(this.netTransactions);
        builder.append(", expectedCash=");
        builder.append(this.expectedCash);
        builder.append(", actualCash=");
        builder.append(this.actualCash);
        // The last label, the discrepancy value and the closing parenthesis go through
        // HashingInt.appendLastAndFinish, whose result is returned as the text.
        return HashingInt.appendLastAndFinish(builder, ", discrepancy=", this.discrepancy, ")");
    }
}

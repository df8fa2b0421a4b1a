/*
 * Immutable record of one baking entry, tied to a shift and a product by string ids, with a
 * quantity, a long timestamp, a type string and soft-delete fields. The constructor rejects a null
 * id, shiftId, productId or type through Intrinsics.checkNotNullParameter, which leaves deletedAt
 * as the only nullable field. equals, hashCode and toString each cover all eight fields in
 * declaration order, so two entries are equal only when every field matches, including the
 * deletion flag and its time.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;
import hashing.HashingInt;

public final
class BakingEntryEntity {
    public final String       id;
    public final String       shiftId;
    public final String       productId;
    public final int          quantity;
    public final long         timestamp;
    public final String       type;
    /**
     * No check ties this flag to deletedAt, so each takes part in equality on its own.
     */
    public final boolean      isDeleted;
    public final Long         deletedAt;

    public BakingEntryEntity(String id, String shiftId, String productId, int quantity, long timestamp, String type, boolean isDeleted, Long deletedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(shiftId, "shiftId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.shiftId = shiftId;
        this.productId = productId;
        this.quantity = quantity;
        this.timestamp = timestamp;
        this.type = type;
        this.isDeleted = isDeleted;
        this.deletedAt = deletedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BakingEntryEntity)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal, which matters only for deletedAt.
        BakingEntryEntity other = (BakingEntryEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftId, other.shiftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, other.productId)) {
            return false;
        }
        if (this.quantity != other.quantity) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.isDeleted != other.isDeleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, other.deletedAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chain is seeded with id.hashCode()*31, and shiftId, productId, quantity and
        // timestamp are folded in with multiplier 31, innermost call first, so the order of these
        // nested calls fixes the result.
        int timestampHash = HashingInt.combineLong(this.timestamp, HashingInt.combineInt(this.quantity, HashCodeUtil.combine(this.productId, HashCodeUtil.combine(this.shiftId, this.id.hashCode() * 31, 31), 31), 31), 31);
        int typeHash = HashCodeUtil.combine(this.type, timestampHash, 31);
        int deletedHash = HashingInt.combineBoolean(this.isDeleted, typeHash, 31);
        Long deletedAt = this.deletedAt;
        // deletedAt is the only nullable field, so a null contributes 0 here instead of calling
        // hashCode.
        int deletedAtHash = deletedAt == null ? 0 : deletedAt.hashCode();
        // Added last with no further multiply, as the final field of the chain.
        return deletedHash + deletedAtHash;
    }

    public final String toString() {
        // StringBuilder.append(Object) writes a null deletedAt as "null", so an undeleted entry
        // prints as "..., deletedAt=null)".
        StringBuilder builder = new StringBuilder("BakingEntryEntity(id=");
        builder.append(this.id);
        builder.append(", shiftId=");
        builder.append(this.shiftId);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(", deletedAt=");
        builder.append(this.deletedAt);
        builder.append(")");
        return builder.toString();
    }
}

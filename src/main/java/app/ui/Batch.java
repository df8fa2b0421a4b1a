/*
 * Immutable value for one batch: its count, id, time text and deleted flag. Equality, hashing and
 * the readable string all cover the same four fields. ExpandableProductCard.bind reads time, count
 * and isDeleted to draw each batch cell.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashingInt;
import util.HashCodeUtil;

public final class Batch {
    public final int count;
    public final String id;
    public final boolean isDeleted;
    public final String time;

    public Batch(int count, String id, String time, boolean isDeleted) {
        // Only id is checked for null; time may be null, and the null-safe Intrinsics.areEqual in
        // equals treats two null times as equal.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.time = time;
        this.count = count;
        this.isDeleted = isDeleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            return false;
        }
        Batch batch = (Batch) obj;
        if (!Intrinsics.areEqual(this.id, batch.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, batch.time)) {
            return false;
        }
        if (this.count != batch.count) {
            return false;
        }
        return this.isDeleted == batch.isDeleted;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same four fields that equals compares, so equal batches hash
        // alike. The id hash is multiplied by 31 and combined with time, then with count, and the
        // deleted flag's hash is added last.
        return Boolean.hashCode(this.isDeleted) + HashingInt.combineInt(this.count, HashCodeUtil.combine(this.time, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCodeUtil.beginToString("Batch(id=", this.id, ", time=", this.time, ", count=");
        builder.append(this.count);
        builder.append(", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable staff record with a required id and name, an archive flag and two long timestamps.
 * equals, hashCode and toString each use the five fields in declaration order, so a change to any
 * field, including updatedAt, makes a different value.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;
import hashing.HashingInt;

public final
class StaffEntity {
    public final String id;
    public final String name;
    public final long createdAt;
    public final boolean isArchived;
    public final long updatedAt;

    /**
     * The parameter order puts isArchived before createdAt, unlike the field order, so positional
     * callers pass the flag third; equals, hashCode and toString follow the field order instead.
     */
    public StaffEntity(String id, String name, boolean isArchived, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.isArchived = isArchived;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaffEntity)) {
            return false;
        }
        StaffEntity other = (StaffEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.isArchived != other.isArchived) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id.hashCode()*31 seeds the chain, name, createdAt and isArchived are folded in with 31,
        // and updatedAt's Long.hashCode is added last without a multiply.
        return Long.hashCode(this.updatedAt) + HashingInt.combineBoolean(this.isArchived, HashingInt.combineLong(this.createdAt, HashCodeUtil.combine(this.name, this.id.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("StaffEntity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", isArchived=");
        builder.append(this.isArchived);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}

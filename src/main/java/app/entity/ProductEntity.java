/*
 * Immutable product record with a required id, name and string price, an archive flag and two long
 * timestamps. It has no logic beyond value semantics: equals checks all six fields in order,
 * hashCode folds them into one int with multiplier 31, and toString lists them in the same order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;
import hashing.HashingInt;

public final
class ProductEntity {
    public final String id;
    public final String name;
    /**
     * The price is compared as exact text, so a change in its formatting alone makes two products
     * unequal.
     */
    public final String price;
    public final boolean isArchived;
    public final long createdAt;
    /**
     * Both timestamps take part in equality, so the same product with a different updatedAt is a
     * different value.
     */
    public final long updatedAt;

    public ProductEntity(String id, String name, String price, boolean isArchived, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.price = price;
        this.isArchived = isArchived;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductEntity)) {
            return false;
        }
        ProductEntity other = (ProductEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (this.isArchived != other.isArchived) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id.hashCode()*31 seeds the chain, then name and price are folded in through
        // HashCodeUtil.combine; all three are non-null because the constructor checks them.
        int priceHash = HashCodeUtil.combine(this.price, HashCodeUtil.combine(this.name, this.id.hashCode() * 31, 31), 31);
        // isArchived and createdAt are folded in next, and updatedAt's Long.hashCode is added last
        // without a multiply, as the final field.
        return Long.hashCode(this.updatedAt) + HashingInt.combineLong(this.createdAt, HashingInt.combineBoolean(this.isArchived, priceHash, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductEntity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", isArchived=");
        builder.append(this.isArchived);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}

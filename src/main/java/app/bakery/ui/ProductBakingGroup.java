/*
 * Holds one product's baking entries with their total quantity, and compares, hashes and prints by
 * all four fields like a value type.
 */
package app.bakery.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ProductBakingGroup {
    public final String productId;
    public final String productName;
    /**
     * Not computed here: the caller supplies it, and nothing checks it against entries.
     */
    public final int totalQty;
    /**
     * Not null-checked, but hashCode calls entries.hashCode(), so a null list makes hashCode
     * throw.
     */
    public final List entries;

    public ProductBakingGroup(String productId, String productName, int totalQty, List entries) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productId = productId;
        this.productName = productName;
        this.totalQty = totalQty;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductBakingGroup other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, other.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, other.productName)) {
            return false;
        }
        if (this.totalQty != other.totalQty) {
            return false;
        }
        // Lists are equal element by element in order, so two groups with the same entries in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.entries, other.entries)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals, so equal groups hash alike.
     */
    public final int hashCode() {
        int i = this.productId.hashCode() * 31;
        int f = util.HashCodeUtil.combine(this.productName, i, 31);
        int y = hashing.HashingInt.combineInt(this.totalQty, f, 31);
        return this.entries.hashCode() + y;
    }

    public final String toString() {
        String id = this.productId;
        String name = this.productName;
        int qty = this.totalQty;
        List entryList = this.entries;
        return util.HashCodeUtil.beginToString("ProductBakingGroup(productId=", id, ", productName=", name, ", totalQty=").append(qty)
                .append(", entries=").append(entryList).append(")").toString();
    }
}

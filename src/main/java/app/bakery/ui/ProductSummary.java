/*
 * Holds a product's id, name and total quantity, and compares, hashes and prints by all three
 * fields.
 */
package app.bakery.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSummary {
    public final String productId;
    public final String name;
    public final int totalQty;

    /**
     * productId and name must be non-null or the constructor throws; totalQty is taken as given,
     * with no range check.
     */
    public ProductSummary(String productId, String name, int totalQty) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.productId = productId;
        this.name = name;
        this.totalQty = totalQty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSummary other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, other.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.totalQty == other.totalQty;
    }

    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal summaries hash alike; the
        // id's hash is multiplied by 31 before the name is mixed in.
        return Integer.hashCode(this.totalQty) + util.HashCodeUtil.combine(this.name, this.productId.hashCode() * 31, 31);
    }

    public final String toString() {
        String id = this.productId;
        String productName = this.name;
        int qty = this.totalQty;
        StringBuilder sb = util.HashCodeUtil.beginToString("ProductSummary(productId=", id, ", name=", productName, ", totalQty=");
        return util.HashCodeUtil.appendIntAndFinish(qty, ")", sb);
    }
}

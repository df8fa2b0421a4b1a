/*
 * Immutable value for one leftover-input row: product id and name, baked count, and the quantity
 * shown in the input. Equality and hash cover all four fields, so a row whose quantity changed
 * compares unequal to its old version.
 */
package app.report;

import hashing.HashingInt;
import util.HashCodeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LeftoverInputItem {
    public final int bakedCount;
    public final int quantity;
    public final String productId;
    public final String productName;

    /**
     * No null checks are made here. CloseAdapter displays productName, and QuantityTextWatcher
     * reports productId.
     */
    public LeftoverInputItem(String productId, String productName, int bakedCount, int quantity) {
        this.productId = productId;
        this.productName = productName;
        this.bakedCount = bakedCount;
        this.quantity = quantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeftoverInputItem)) {
            return false;
        }
        LeftoverInputItem leftoverInputItem = (LeftoverInputItem) obj;
        return Intrinsics.areEqual(this.productId, leftoverInputItem.productId) && Intrinsics.areEqual(this.productName, leftoverInputItem.productName) && this.bakedCount == leftoverInputItem.bakedCount && this.quantity == leftoverInputItem.quantity;
    }

    public final int hashCode() {
        // productId must be non-null here because its hashCode() is called directly, while equals
        // accepts nulls through Intrinsics.areEqual.
        return Integer.hashCode(this.quantity) + HashingInt.combineInt(this.bakedCount, HashCodeUtil.combineString(this.productName, this.productId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder m = HashCodeUtil.beginToString("LeftoverInputItem(productId=", this.productId, ", productName=", this.productName, ", bakedCount=");
        m.append(this.bakedCount);
        m.append(", quantity=");
        m.append(this.quantity);
        m.append(")");
        return m.toString();
    }
}

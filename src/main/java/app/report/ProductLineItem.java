/*
 * Immutable record for one product line: id and name, baked and leftover counts, unit price, line
 * total and a list of entries. equals, hashCode and toString cover all seven fields in the same
 * order.
 */
package app.report;

import java.math.BigDecimal;
import java.util.List;

import hashing.HashingInt;
import util.HashCodeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLineItem {
    public final int baked;
    public final List entries;
    public final int leftover;
    public final BigDecimal lineTotal;
    public final BigDecimal price;
    public final String productId;
    public final String productName;

    /**
     * Only productId and productName are checked for null; price, lineTotal and entries are stored
     * as given.
     */
    public ProductLineItem(String str, String str2, int baked, int leftover, BigDecimal price, BigDecimal lineTotal, List entries) {
        Intrinsics.checkNotNullParameter(str, "productId");
        Intrinsics.checkNotNullParameter(str2, "productName");
        this.productId = str;
        this.productName = str2;
        this.baked = baked;
        this.leftover = leftover;
        this.price = price;
        this.lineTotal = lineTotal;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductLineItem)) {
            return false;
        }
        ProductLineItem productLineItem = (ProductLineItem) obj;
        // BigDecimal equality is scale-sensitive here, so price 2.5 and price 2.50 make two
        // otherwise identical items unequal. The entries lists are compared element by element.
        return Intrinsics.areEqual(this.productId, productLineItem.productId) && Intrinsics.areEqual(this.productName, productLineItem.productName) && this.baked == productLineItem.baked && this.leftover == productLineItem.leftover && Intrinsics.areEqual(this.price, productLineItem.price) && Intrinsics.areEqual(this.lineTotal, productLineItem.lineTotal) && Intrinsics.areEqual(this.entries, productLineItem.entries);
    }

    public final int hashCode() {
        // entries.hashCode() and productId.hashCode() are called directly, so hashing needs both
        // to be non-null. The other fields go through the HashCodeUtil and HashingInt helpers with
        // multiplier 31.
        return this.entries.hashCode() + HashCodeUtil.combineDecimal(this.lineTotal, HashCodeUtil.combineDecimal(this.price, HashingInt.combineInt(this.leftover, HashingInt.combineInt(this.baked, HashCodeUtil.combineString(this.productName, this.productId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder m = HashCodeUtil.beginToString("ProductLineItem(productId=", this.productId, ", productName=", this.productName, ", baked=");
        m.append(this.baked);
        m.append(", leftover=");
        m.append(this.leftover);
        m.append(", price=");
        m.append(this.price);
        m.append(", lineTotal=");
        m.append(this.lineTotal);
        m.append(", entries=");
        m.append(this.entries);
        m.append(")");
        return m.toString();
    }
}

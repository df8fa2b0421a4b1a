/*
 * Immutable value for one product's carry-over: its id, display name and quantity. copy gives the
 * same product with a new quantity. equals and hashCode both use all three fields, so two items
 * with matching fields count as the same.
 */
package app.shift.carryover;

import i9.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class CarryOverItem {
    public final String productId;
    public final String productName;
    public final int quantity;

    public CarryOverItem(String productId, String productName, int quantity) {
        // A null id or name throws here, so both fields are non-null in every instance.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
    }

    /**
     * The reset action uses this to zero quantities. The quantity is not range-checked, so any int
     * is accepted, negative values included.
     */
    public static CarryOverItem copy(CarryOverItem item, int quantity) {
        String productId = item.productId;
        String productName = item.productName;
        item.getClass();
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        return new CarryOverItem(productId, productName, quantity);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarryOverItem)) {
            return false;
        }
        CarryOverItem other = (CarryOverItem) obj;
        return Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.productName, other.productName) && this.quantity == other.quantity;
    }

    public final int hashCode() {
        // Draws on all three fields, in line with equals.
        return Integer.hashCode(this.quantity) + e_2.f(this.productName, this.productId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = e_2.n("CarryOverItem(productId=", this.productId, ", productName=", this.productName, ", quantity=");
        return e_2.i(this.quantity, ")", sb);
    }
}

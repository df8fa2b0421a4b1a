package app.shift.carryover;

import i9.e_2;

import ia.k_2;

/**
 * Value object for one product's carry-over count. Equality and hashCode cover all three fields.
 */
public final class CarryOverItem {
    public final String productId;
    public final String productName;
    public final int quantity;

    public CarryOverItem(String str, String str2, int i) {
        // productId and productName are checked for null on construction. quantity has no range
        // check here.
        k_2.e("productId", str);
        k_2.e("productName", str2);
        this.productId = str;
        this.productName = str2;
        this.quantity = i;
    }

    /**
     * Returns a copy with a new quantity and the same id and name. The reset action uses it with
     * 0.
     */
    public static CarryOverItem copy(CarryOverItem carryOverItem, int i) {
        String str = carryOverItem.productId;
        String str2 = carryOverItem.productName;
        // Dereferences the argument, so a null item fails here.
        carryOverItem.getClass();
        k_2.e("productId", str);
        k_2.e("productName", str2);
        return new CarryOverItem(str, str2, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarryOverItem)) {
            return false;
        }
        CarryOverItem carryOverItem = (CarryOverItem) obj;
        return k_2.a(this.productId, carryOverItem.productId) && k_2.a(this.productName, carryOverItem.productName) && this.quantity == carryOverItem.quantity;
    }

    public final int hashCode() {
        return Integer.hashCode(this.quantity) + e_2.f(this.productName, this.productId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sbToStringStart = e_2.n("CarryOverItem(productId=", this.productId, ", productName=", this.productName, ", quantity=");
        return e_2.i(this.quantity, ")", sbToStringStart);
    }
}

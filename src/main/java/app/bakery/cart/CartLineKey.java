/*
 * Identifies a cart line by its product, variant and note, comparing the three fields pairwise
 * with Equality.equal in equals. The hash is computed once in the constructor from the same three
 * fields, and hashCode returns that stored value.
 */
package app.bakery.cart;

import java.util.Arrays;

import variant.CartVariant;
import util.Equality;
import catalog.CartProduct;

public final class CartLineKey {
    public final CartProduct product;
    public final CartVariant variant;
    public final String note;

    public final int hashCode;

    public CartLineKey(CartProduct product, CartVariant variant, String note) {
        this.product = product;
        this.variant = variant;
        this.note = note;
        // Arrays.hashCode accepts null elements, so a null variant or note still yields a hash
        // instead of an exception.
        this.hashCode = Arrays.hashCode(new Object[]{product, variant, note});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CartLineKey)) {
            return false;
        }
        CartLineKey that = (CartLineKey) other;
        if (!Equality.equal(this.product, that.product) || !Equality.equal(this.variant, that.variant) || !Equality.equal(this.note, that.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }
}

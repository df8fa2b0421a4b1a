/*
 * Immutable record of a product's price held as a string and keyed by shift and product ids; the
 * constructor requires all three fields. Equality, hashing and the text form use every field, and
 * the price is compared as exact text.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;
import hashing.HashingInt;

public final class PriceSnapshotEntity {
   public final String shiftId;
   public final String productId;
   public final String priceAtOpen;

   public PriceSnapshotEntity(String shiftId, String productId, String priceAtOpen) {
      Intrinsics.checkNotNullParameter(shiftId, "shiftId");
      Intrinsics.checkNotNullParameter(productId, "productId");
      Intrinsics.checkNotNullParameter(priceAtOpen, "priceAtOpen");
      this.shiftId = shiftId;
      this.productId = productId;
      this.priceAtOpen = priceAtOpen;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PriceSnapshotEntity)) {
         return false;
      } else {
         PriceSnapshotEntity otherEntity = (PriceSnapshotEntity)other;
         if (!Intrinsics.areEqual(this.shiftId, otherEntity.shiftId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productId, otherEntity.productId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.priceAtOpen, otherEntity.priceAtOpen);
         }
      }
   }

   public int hashCode() {
      // shiftId seeds the chain with *31, productId is folded in, and priceAtOpen's hash is added
      // last; all three are checked non-null, so no null branch is needed.
      return this.priceAtOpen.hashCode() + HashCodeUtil.combine(this.productId, this.shiftId.hashCode() * 31, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PriceSnapshotEntity(shiftId=");
      builder.append(this.shiftId);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(", priceAtOpen=");
      // priceAtOpen and the closing parenthesis are finished by HashingInt.appendAndFinish, whose
      // result is returned.
      return HashingInt.appendAndFinish(builder, this.priceAtOpen, ")");
   }
}

/*
 * Immutable quantity of one product recorded against a shift, with both ids required by the
 * constructor. equals, hashCode and toString cover all three fields, so the two ids together with
 * the quantity decide equality.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;

public final class LeftoverItemEntity {
   public final String shiftId;
   public final String productId;
   public final int quantity;

   public LeftoverItemEntity(String shiftId, String productId, int quantity) {
      Intrinsics.checkNotNullParameter(shiftId, "shiftId");
      Intrinsics.checkNotNullParameter(productId, "productId");
      this.shiftId = shiftId;
      this.productId = productId;
      this.quantity = quantity;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LeftoverItemEntity)) {
         return false;
      } else {
         LeftoverItemEntity otherEntity = (LeftoverItemEntity)other;
         if (!Intrinsics.areEqual(this.shiftId, otherEntity.shiftId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productId, otherEntity.productId)) {
            return false;
         } else {
            return this.quantity == otherEntity.quantity;
         }
      }
   }

   public int hashCode() {
      // shiftId.hashCode()*31 seeds the chain, productId is folded in with 31, and the quantity's
      // hash is added last without a multiply.
      return Integer.hashCode(this.quantity) + HashCodeUtil.combine(this.productId, this.shiftId.hashCode() * 31, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("LeftoverItemEntity(shiftId=");
      builder.append(this.shiftId);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(", quantity=");
      // The quantity and the closing parenthesis are appended by HashCodeUtil.appendIntAndFinish,
      // whose return value is the finished text.
      return HashCodeUtil.appendIntAndFinish(this.quantity, ")", builder);
   }
}

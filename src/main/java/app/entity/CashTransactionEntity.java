/*
 * Immutable record of a cash movement within a shift: an amount kept as a string, an optional
 * description, a long timestamp and soft-delete fields. The constructor requires id, shiftId and
 * amount, while description and deletedAt may be null. equals, hashCode and toString use all seven
 * fields in declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;
import hashing.HashingInt;

public final class CashTransactionEntity {
   public final String id;
   public final String shiftId;
   /**
    * Stored as text, so equality is an exact string comparison: "5.0" and "5.00" make two unequal
    * transactions.
    */
   public final String amount;
   public final String description;
   public final long timestamp;
   public final boolean isDeleted;
   public final Long deletedAt;

   public CashTransactionEntity(String id, String shiftId, String amount, String description, long timestamp, boolean isDeleted, Long deletedAt) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(shiftId, "shiftId");
      Intrinsics.checkNotNullParameter(amount, "amount");
      this.id = id;
      this.shiftId = shiftId;
      this.amount = amount;
      this.description = description;
      this.timestamp = timestamp;
      this.isDeleted = isDeleted;
      this.deletedAt = deletedAt;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CashTransactionEntity)) {
         return false;
      } else {
         CashTransactionEntity otherEntity = (CashTransactionEntity)other;
         if (!Intrinsics.areEqual(this.id, otherEntity.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shiftId, otherEntity.shiftId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, otherEntity.amount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, otherEntity.description)) {
            return false;
         } else if (this.timestamp != otherEntity.timestamp) {
            return false;
         } else if (this.isDeleted != otherEntity.isDeleted) {
            return false;
         } else {
            // The last comparison returns the areEqual result directly, so two null deletedAt
            // values count as equal.
            return Intrinsics.areEqual(this.deletedAt, otherEntity.deletedAt);
         }
      }
   }

   public int hashCode() {
      int idHash = this.id.hashCode();
      int shiftIdHash = HashCodeUtil.combine(this.shiftId, idHash * 31, 31);
      int amountHash = HashCodeUtil.combine(this.amount, shiftIdHash, 31);
      String description = this.description;
      int descriptionHash;
      // description may be null, so it is hashed inline, with 0 for null; HashCodeUtil.combine
      // here only receives shiftId and amount, which the constructor has already checked.
      if (description == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = description.hashCode();
      }

      // The 31-multiplier chain continues: (amountHash + descriptionHash)*31 feeds the timestamp
      // step, then isDeleted, and deletedAt's hash, 0 when null, is added last without a multiply.
      return HashingInt.combineBoolean(this.isDeleted, HashingInt.combineLong(this.timestamp, (amountHash + descriptionHash) * 31, 31), 31) + (this.deletedAt != null ? this.deletedAt.hashCode() : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CashTransactionEntity(id=");
      builder.append(this.id);
      builder.append(", shiftId=");
      builder.append(this.shiftId);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", isDeleted=");
      builder.append(this.isDeleted);
      builder.append(", deletedAt=");
      builder.append(this.deletedAt);
      builder.append(")");
      return builder.toString();
   }
}

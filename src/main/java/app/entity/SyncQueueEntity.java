/*
 * Immutable row for one event record: a numeric id, an event id, the entity kind and id, an
 * action, a JSON payload with optional JSON metadata, and strings for status, last error and
 * times, plus a retry count. The constructor requires every reference field except metaJson,
 * lastError and syncedAt, which may be null. equals compares all thirteen fields, hashCode folds
 * them with multiplier 31, and toString prints every field, including the full payload text.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodeUtil;
import hashing.HashingInt;

public final class SyncQueueEntity {
   /**
    * A primitive long, so it needs no null check and is compared first in equals with !=.
    */
   public final long id;
   public final String eventId;
   public final String entity;
   public final String entityId;
   public final String action;
   /**
    * Both JSON fields are raw strings and equality compares the text exactly, so the same data
    * with a different key order or spacing makes a different row.
    */
   public final String payloadJson;
   public final String metaJson;
   /**
    * occurredAt, createdAt and syncedAt are strings, not numbers, so they compare and hash as
    * text.
    */
   public final String occurredAt;
   public final String status;
   /**
    * Like every field here it is final, so a changed count means building a new instance.
    */
   public final int retryCount;
   public final String lastError;
   public final String createdAt;
   public final String syncedAt;

   public SyncQueueEntity(long id, String eventId, String entity, String entityId, String action, String payloadJson, String metaJson, String occurredAt, String status, int retryCount, String lastError, String createdAt, String syncedAt) {
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      Intrinsics.checkNotNullParameter(entity, "entity");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
      Intrinsics.checkNotNullParameter(occurredAt, "occurredAt");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      this.id = id;
      this.eventId = eventId;
      this.entity = entity;
      this.entityId = entityId;
      this.action = action;
      this.payloadJson = payloadJson;
      this.metaJson = metaJson;
      this.occurredAt = occurredAt;
      this.status = status;
      this.retryCount = retryCount;
      this.lastError = lastError;
      this.createdAt = createdAt;
      this.syncedAt = syncedAt;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncQueueEntity)) {
         return false;
      } else {
         SyncQueueEntity otherEntity = (SyncQueueEntity)other;
         // The cheap primitive id check comes first, and a mismatch skips every string comparison.
         if (this.id != otherEntity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventId, otherEntity.eventId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entity, otherEntity.entity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entityId, otherEntity.entityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, otherEntity.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.payloadJson, otherEntity.payloadJson)) {
            return false;
         } else if (!Intrinsics.areEqual(this.metaJson, otherEntity.metaJson)) {
            return false;
         } else if (!Intrinsics.areEqual(this.occurredAt, otherEntity.occurredAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, otherEntity.status)) {
            return false;
         } else if (this.retryCount != otherEntity.retryCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastError, otherEntity.lastError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, otherEntity.createdAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.syncedAt, otherEntity.syncedAt);
         }
      }
   }

   public int hashCode() {
      // Long.hashCode(id) seeds the chain; eventId, entity, entityId, action and payloadJson, all
      // checked by the constructor, are folded in through HashCodeUtil.combine with 31.
      int result = Long.hashCode(this.id);
      int eventIdHash = HashCodeUtil.combine(this.eventId, result * 31, 31);
      int partA = HashCodeUtil.combine(this.entity, eventIdHash, 31);
      int entityIdHash = HashCodeUtil.combine(this.entityId, partA, 31);
      int partB = HashCodeUtil.combine(this.action, entityIdHash, 31);
      int partC = HashCodeUtil.combine(this.payloadJson, partB, 31);
      // none holds 0 as the hash used further down when syncedAt is null.
      int none = 0;
      String value = this.metaJson;
      int valueHash;
      // metaJson may be null, so it is hashed inline as 0 when absent, and the sum is multiplied
      // by 31 to continue the chain.
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      valueHash = (partC + valueHash) * 31;
      // partA and partB are reused for the occurredAt and status steps; their earlier values are
      // already folded into valueHash.
      partA = HashCodeUtil.combine(this.occurredAt, valueHash, 31);
      partB = HashCodeUtil.combine(this.status, partA, 31);
      result = HashingInt.combineInt(this.retryCount, partB, 31);
      value = this.lastError;
      // lastError is the second nullable field and is hashed the same way before createdAt is
      // folded in.
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      result = HashCodeUtil.combine(this.createdAt, (result + valueHash) * 31, 31);
      partC = none;
      // syncedAt is added last without a multiply; when it is null, the 0 from none is used.
      if (this.syncedAt != null) {
         partC = this.syncedAt.hashCode();
      }

      return result + partC;
   }

   /**
    * payloadJson and metaJson are printed in full, so the length of the text grows with the
    * payload.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("SyncQueueEntity(id=");
      builder.append(this.id);
      builder.append(", eventId=");
      builder.append(this.eventId);
      builder.append(", entity=");
      builder.append(this.entity);
      builder.append(", entityId=");
      builder.append(this.entityId);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(", payloadJson=");
      builder.append(this.payloadJson);
      builder.append(", metaJson=");
      builder.append(this.metaJson);
      builder.append(", occurredAt=");
      builder.append(this.occurredAt);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", retryCount=");
      builder.append(this.retryCount);
      builder.append(", lastError=");
      builder.append(this.lastError);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", syncedAt=");
      builder.append(this.syncedAt);
      builder.append(")");
      return builder.toString();
   }
}

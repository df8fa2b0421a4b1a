package app.queue

import app.bridge.FirebaseBridge

/**
 * The recorder the repositories hand every write to: FirebaseBridge built for kind 19 over the
 * sync-queue DAO (`FirebaseBridge(syncQueueDao)`).
 */
typealias SyncQueueRecorder = FirebaseBridge

/**
 * Queues one pending sync event for the entity row: FirebaseBridge.insertSyncEntry.
 */
suspend fun SyncQueueRecorder.enqueue(entity: String, entityId: String, action: String, payloadJson: String) {
    insertSyncEntry(entity, entityId, action, payloadJson)
}

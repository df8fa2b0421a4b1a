package com.google.android.gms.internal.measurement

import app.entity.SyncQueueEntity
import app.storage.SubscriptionLockStore
import com.google.gson.JsonParser
import com.jalvonex.gatesaflow_bakeryapp.data.remote.ApiService
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.SyncBatchInfo
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.SyncEventDto
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.SyncPushRequest
import dao.SyncQueueDao
import retrofit2.HttpException
import sync.state.IdleSyncResult
import sync.state.LockedState
import sync.state.StopResult
import sync.state.SyncEventBus
import sync.state.SyncOutcome
import sync.state.SyncResult
import java.time.Instant
import java.util.UUID

/**
 * One sync session: pushes the queued events in batches and applies the server's result for each
 * one. The callbacks come from the worker: whether a device is configured, its id, clearing the
 * credentials, and enqueueing the next periodic run; the two predicates sort a failed push.
 */
class we(
    private val apiService: ApiService,
    private val syncQueueDao: SyncQueueDao,
    private val deviceStateRepository: SubscriptionLockStore,
    private val lockoutEventBus: SyncEventBus,
    private val isSyncConfigured: () -> Any?,
    private val deviceId: () -> Any?,
    private val clearCredentials: () -> Any?,
    private val enqueuePeriodicSync: () -> Any?,
    private val isCurrentDeviceUnregistered: (Throwable) -> Boolean,
    private val isTransientNetworkError: (Throwable) -> Boolean
) {
    private var sequence = 0

    /** Runs the session to its outcome. */
    suspend fun h(): SyncOutcome {
        if (isSyncConfigured() != true || deviceStateRepository.isSubscriptionLocked()) {
            return SyncOutcome.FAILURE
        }
        val device = deviceId() as String
        syncQueueDao.resetSending()
        sequence = 0
        while (true) {
            val batch = syncQueueDao.pendingBatch(BATCH_SIZE)
            if (batch.isEmpty()) break
            sequence++
            val result = b(batch, device)
            if (result is StopResult) return result.outcome
            if (batch.size < BATCH_SIZE) break
        }
        // An emptied queue lifts the sync gate that SyncDelegate.evaluateGate entered.
        if (syncQueueDao.pendingBatch(1).isEmpty()) {
            deviceStateRepository.preferences.edit().remove("sync_gate_active").remove("sync_gate_initial_count").apply()
        }
        enqueuePeriodicSync()
        return SyncOutcome.SUCCESS
    }

    /** Pushes one batch and applies its results; a failed push stops the session. */
    suspend fun b(batch: List<SyncQueueEntity>?, device: String?): SyncResult {
        val items = batch.orEmpty()
        val eventIds = items.map { it.eventId }
        f(eventIds, "sending")
        val request = SyncPushRequest(
            requestId = UUID.randomUUID().toString(),
            deviceId = device.orEmpty(),
            sentAt = Instant.now().toString(),
            batch = SyncBatchInfo(sequence, items.size),
            events = items.map { it.toEvent() }
        )
        val response = try {
            apiService.pushSync(request)
        } catch (e: Throwable) {
            return e(eventIds, e)
        }
        return i(items, response.results.orEmpty().associate { it.eventId to (it.status to it.error) })
    }

    /** A push that failed as a whole: its events go back to pending, to be sent again. */
    suspend fun e(eventIds: List<String>?, error: Throwable?): SyncResult {
        val cause = error ?: IllegalStateException("push of ${eventIds.orEmpty().size} events failed")
        syncQueueDao.resetSending()
        return when {
            cause is HttpException && cause.code() == LOCKED_STATUS -> {
                deviceStateRepository.preferences.edit().putBoolean("subscription_locked", true).apply()
                lockoutEventBus.events.tryEmit(LockedState(cause.message()))
                StopResult(SyncOutcome.FAILURE)
            }
            isCurrentDeviceUnregistered(cause) -> {
                clearCredentials()
                StopResult(SyncOutcome.FAILURE)
            }
            isTransientNetworkError(cause) -> StopResult(SyncOutcome.RETRY)
            else -> StopResult(SyncOutcome.RETRY)
        }
    }

    /** Applies the server's result to each event of the batch. */
    suspend fun i(items: List<SyncQueueEntity>?, results: Map<String, Pair<String, String?>>?): SyncResult {
        val done = ArrayList<String>()
        for (item in items.orEmpty()) {
            val result = results?.get(item.eventId)
            when (result?.first) {
                "applied", "duplicate" -> done.add(item.eventId)
                null -> syncQueueDao.markFailed(item.eventId, "no result")
                else -> g(item, result.second)
            }
        }
        f(done, "processed")
        return IdleSyncResult.INSTANCE
    }

    /** Moves the events to the given status. */
    suspend fun f(eventIds: List<String>?, tag: String?) {
        if (tag == "processed") syncQueueDao.markProcessed(eventIds.orEmpty()) else syncQueueDao.markSending(eventIds.orEmpty())
    }

    /** An event the server refused: counted as failed, and quarantined once it has used its tries. */
    suspend fun g(item: SyncQueueEntity?, error: String?) {
        if (item == null) return
        if (item.retryCount + 1 >= MAX_TRIES) {
            syncQueueDao.quarantine(item.eventId)
        } else {
            syncQueueDao.markFailed(item.eventId, error)
        }
    }

    private fun SyncQueueEntity.toEvent() = SyncEventDto(
        eventId = eventId,
        occurredAt = occurredAt,
        entity = entity,
        entityId = entityId,
        action = action,
        payload = JsonParser.parseString(payloadJson),
        meta = metaJson?.let { JsonParser.parseString(it) }
    )

    companion object {
        const val BATCH_SIZE = 50
        const val MAX_TRIES = 5
        const val LOCKED_STATUS = 402
    }
}

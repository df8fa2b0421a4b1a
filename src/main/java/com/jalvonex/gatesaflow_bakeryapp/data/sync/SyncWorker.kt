/*
 * Runs one background sync pass under WorkManager. doWork builds a session runner from the
 * injected API client, queue DAO, lock store and event bus, along with callbacks and two error
 * predicates, then turns its three-way outcome into a WorkManager result. A 401 response counts as
 * the device being unregistered, and any IOException counts as a transient network error.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.jalvonex.gatesaflow_bakeryapp.data.remote.ApiService
import com.google.android.gms.internal.measurement.we
import dao.SyncQueueDao
import app.storage.EncryptedPrefsStore
import app.storage.SubscriptionLockStore
import sync.state.SyncEventBus
import sync.state.SyncOutcome
import sync.state.SyncScheduler
import sync.state.SyncSessionAction
import retrofit2.HttpException
import java.io.IOException

/**
 * WorkManager's default factory cannot supply the extra constructor parameters, so a custom
 * WorkerFactory must build this worker.
 */
class SyncWorker (
    context: Context,
    parameters: WorkerParameters,
    val apiService: ApiService,
    val syncQueueDao: SyncQueueDao,
    val credentialStore: EncryptedPrefsStore,
    val syncScheduler: SyncScheduler,
    val deviceStateRepository: SubscriptionLockStore,
    val lockoutEventBus: SyncEventBus
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A fresh session runner per run; the first four callbacks read this worker's stores
        val sessionRunner = we(
            apiService,
            syncQueueDao,
            deviceStateRepository,
            lockoutEventBus,
            SyncSessionAction(this, 0)::invoke,
            SyncSessionAction(this, 1)::invoke,
            SyncSessionAction(this, 2)::invoke,
            SyncSessionAction(this, 3)::invoke,
            ::isCurrentDeviceUnregistered,
            ::isTransientNetworkError
        )
        // RETRY has WorkManager run the work again later under its backoff policy. FAILURE ends it
        // without rescheduling.
        return when (sessionRunner.h()) {
            SyncOutcome.SUCCESS -> Result.success()
            SyncOutcome.RETRY -> Result.retry()
            SyncOutcome.FAILURE -> Result.failure()
        }
    }

    /** The server no longer knows this device: its credentials were refused. */
    private fun isCurrentDeviceUnregistered(error: Throwable): Boolean =
        error is HttpException && error.code() == 401

    /**
     * Timeouts and dropped connections are IOException subclasses. HTTP error responses throw
     * HttpException, which is not an IOException.
     */
    private fun isTransientNetworkError(error: Throwable): Boolean = error is IOException
}

/*
 * WorkManager factory that builds SyncWorker from six dependencies handed in once at construction.
 * createWorker compares the requested class name with the fully qualified name of SyncWorker. On a
 * match it returns a new worker that shares those same dependencies; for any other name it returns
 * null.
 */
package sync.state;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.ApiService;
import com.jalvonex.gatesaflow_bakeryapp.data.sync.SyncWorker;

import dao.SyncQueueDao;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import app.storage.EncryptedPrefsStore;
import app.storage.SubscriptionLockStore;

import kotlin.jvm.internal.Intrinsics;

public final class SyncWorkerFactory extends WorkerFactory {
    public final ApiService apiService;
    public final SyncQueueDao syncQueueDao;
    public final EncryptedPrefsStore unsentDao;
    public final SyncScheduler scheduler;
    public final SubscriptionLockStore receiptDao;
    public final SyncEventBus eventBus;

    public SyncWorkerFactory(ApiService apiService, SyncQueueDao syncQueueDao, EncryptedPrefsStore unsentDao, SyncScheduler scheduler, SubscriptionLockStore receiptDao, SyncEventBus eventBus) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        // Only apiService and syncQueueDao are checked for null; the other four are stored as
        // given.
        Intrinsics.checkNotNullParameter(syncQueueDao, "syncQueueDao");

        this.apiService = apiService;
        this.syncQueueDao = syncQueueDao;
        this.unsentDao = unsentDao;
        this.scheduler = scheduler;
        this.receiptDao = receiptDao;
        this.eventBus = eventBus;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // Returning null lets WorkManager fall back to its default, reflection-based creation for
        // other workers. The match is on the exact string, so a subclass name does not match.
        return workerClassName.equals(SyncWorker.class.getName()) ?
                new SyncWorker(appContext, workerParameters, this.apiService, this.syncQueueDao, this.unsentDao, this.scheduler, this.receiptDao, this.eventBus) : null;
    }

}

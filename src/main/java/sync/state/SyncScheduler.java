/*
 * Queues one-off SyncWorker runs through WorkManager under unique names. All three methods reuse
 * the connected-network Constraints built once in the constructor, along with an exponential
 * backoff that starts at 30 seconds. They differ in delay, name and conflict policy: periodic_sync
 * replaces a waiting run after a one minute delay, while immediate_sync keeps an existing one.
 */
package sync.state;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;
import com.jalvonex.gatesaflow_bakeryapp.data.sync.SyncWorker;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 同步调度器：以唯一任务名提交 {@link SyncWorker} 任务，并统一使用同一组约束。
 */
public final class SyncScheduler {
    public final JalvonexFlowApplication application;
    public final Constraints constraints;

    public SyncScheduler(JalvonexFlowApplication application) {
        this.application = application;
        // Every request built here shares this object, so no run starts until the device reports a
        // connected network.
        this.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    /**
     * Each call cancels a periodic_sync that is still queued and restarts the minute: calls at 0 s
     * and 30 s give one run near 90 s. The default case of SyncSessionAction calls this method.
     */
    public void enqueuePeriodicSync() {
        // 延迟 1 分钟后执行
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        TimeUnit unit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(unit, "timeUnit");
        builder.setInitialDelay(1L, unit);
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        builder.setConstraints(constraints);
        TimeUnit secondsUnit = TimeUnit.SECONDS;
        // EXPONENTIAL doubles the wait after each retry: about 30 s, then 60 s, then 120 s.
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, secondsUnit);
        OneTimeWorkRequest periodicRequest = builder.build();

        // A new run replaces one still waiting, so one periodic run is queued at a time.
        WorkManager.getInstance(application).enqueueUniqueWork("periodic_sync", ExistingWorkPolicy.REPLACE, periodicRequest);
    }

    public void enqueueSyncOnConstraints() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        builder.setConstraints(constraints);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, unit);
        OneTimeWorkRequest initialRequest = builder.build();

        // KEEP drops this request while an unfinished immediate_sync already exists, so repeated
        // calls do not stack runs.
        WorkManager.getInstance(application).enqueueUniqueWork("immediate_sync", ExistingWorkPolicy.KEEP, initialRequest);
    }

    /**
     * Runs a sync now, as a retry asks. Uses the same immediate_sync name as enqueueSyncOnConstraints, so the two methods contend
     * for one unique work name.
     */
    public void schedule() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        builder.setConstraints(constraints);
        // The same as enqueueSyncOnConstraints, and expedited
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, unit);
        OneTimeWorkRequest immediateSyncRequest = builder.build();

        WorkManager.getInstance(application).enqueueUniqueWork("immediate_sync", ExistingWorkPolicy.KEEP, immediateSyncRequest);
    }

}

package sync.state;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;
import com.jalvonex.gatesaflow_bakeryapp.data.sync.SyncWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ia.k_2;

/**
 * 同步调度器：以唯一任务名提交 {@link SyncWorker} 任务，并统一使用同一组约束。
 */
public final class SyncScheduler {
    public final JalvonexFlowApplication application;
    public final x2.d_2 constraints;

    public SyncScheduler(JalvonexFlowApplication application) {
        this.application = application;
        // One constraints object is built here and shared by every request this class enqueues.
        Object networkRequestDefault = h3.f_2.b;
        LinkedHashSet triggers = new LinkedHashSet<>();
        h3.f_2 networkRequest = new h3.f_2(null);
        Set triggerSet = u9.j_2.k0(triggers);
        this.constraints = new x2.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
    }

    /**
     * Enqueues a request under periodic_sync with the shared constraints and a one-minute initial
     * delay.
     */
    public void enqueuePeriodicSync() {
        // 延迟 1 分钟后执行
        d2.l_2 builder = new d2.l_2(SyncWorker.class);
        TimeUnit unit = TimeUnit.MINUTES;
        k_2.e("timeUnit", unit);
        ((g3.o_2) builder.c).g = unit.toMillis(1L);
        // Rejects a delay that would overflow when added to the current wall-clock time. With
        // 60000 ms this trips only if the clock is within a minute of Long.MAX_VALUE.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((g3.o_2) builder.c).g) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        k_2.e("constraints", constraints);
        ((g3.o_2) builder.c).j = constraints;
        TimeUnit secondsUnit = TimeUnit.SECONDS;
        builder.b();
        x2.v_2 periodicRequest = builder.a();

        y2.o_2.b(application).a("periodic_sync", periodicRequest);
    }

    /**
     * Enqueues under immediate_sync with the shared constraints and no initial delay set here.
     */
    public void enqueueSyncOnConstraints() {
        d2.l_2 builder = new d2.l_2(SyncWorker.class);
        k_2.e("constraints", constraints);
        ((g3.o_2) builder.c).j = constraints;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b();
        x2.v_2 initialRequest = builder.a();

        y2.o_2.b(application).a("immediate_sync", initialRequest);
    }

    /**
     * Uses the same immediate_sync name as enqueueSyncOnConstraints, so the two methods contend
     * for one unique work name.
     */
    public void enqueueSyncNow() {
        d2.l_2 builder = new d2.l_2(SyncWorker.class);
        k_2.e("constraints", constraints);
        g3.o_2 workSpec = (g3.o_2) builder.c;
        workSpec.j = constraints;
        // 与 enqueueSyncOnConstraints 相同，另外设置工作规格上的两个字段
        workSpec.q = true;
        workSpec.r = 1;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b();
        x2.v_2 immediateSyncRequest = builder.a();

        y2.o_2.b(application).a("immediate_sync", immediateSyncRequest);
    }

}

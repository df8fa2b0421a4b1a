/*
 * Keeps per-work timers and listeners in two maps keyed by WorkGenerationalId. Both maps are read
 * and changed only under `lock`. The scheduler passed in is stored for running timers.
 */
package app.work.progress;

import java.util.HashMap;

import androidx.work.RunnableScheduler;

import androidx.work.Logger;

public final class WorkTimer {
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    public final HashMap listeners;
    public final Object lock;
    public final HashMap timers;
    public final RunnableScheduler taskExecutor;

    public WorkTimer(RunnableScheduler taskExecutor) {
        this.timers = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.taskExecutor = taskExecutor;
    }

    /**
     * Removes the timer for `id` under `lock`. The listener is removed, and the stop is logged,
     * only when a timer existed. An unknown `id` changes nothing.
     */
    public final void stopTimer(androidx.work.impl.model.WorkGenerationalId id) {
        synchronized (this.lock) {
            if (((androidx.work.impl.utils.WorkTimer.WorkTimerRunnable) this.timers.remove(id)) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + id);
                this.listeners.remove(id);
            }
        }
    }
}

package app.watchdog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Single-target watchdog timer. Starts on construction; counting down cancelLatch
 * before the timeout stops it.
 *
 * Uses a WeakReference so the target object can be GC'd even if the watchdog
 * hasn't fired yet.
 */
public final class TimeoutWatchdog extends Thread {

    public final WeakReference<WatchdogTarget> targetRef;
    public final long timeoutMillis;
    public final CountDownLatch cancelLatch = new CountDownLatch(1);
    /**
     * This is true only when onTimeout ran. It stays false after a cancel or once the target has
     * been collected.
     */
    public volatile boolean fired = false;

    public TimeoutWatchdog(WatchdogTarget target, long timeoutMillis) {
        this.targetRef = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        // The timeout counts from construction. Counting down cancelLatch before it elapses means
        // nothing fires.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false when the latch was not counted down, i.e. the timeout elapsed
            if (!cancelLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                WatchdogTarget target = targetRef.get();
                // A collected target is skipped silently.
                if (target != null) {
                    target.onTimeout();
                    fired = true;
                    return;
                }
            }
        } catch (InterruptedException e) {
            // An interrupt fires the target as well
            WatchdogTarget target = targetRef.get();
            if (target != null) {
                target.onTimeout();
                fired = true;
            }
        }
    }
}

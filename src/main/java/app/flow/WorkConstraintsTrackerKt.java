/*
 * Holds the one-second DELAY_MS read by NetworkRequestController, a prefixed log tag and
 * trackConstraints. trackConstraints launches a coroutine for one work spec and returns the job
 * that its context was built with.
 */
package app.flow;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.w0;

import g3.o_2;

import kotlin.jvm.internal.Intrinsics;

import l9.c_2;

import r1.n0_2;

import sa.q_2;
import sa.v_2;
import sa.x0_2;

import androidx.work.Logger;

public abstract class WorkConstraintsTrackerKt {
    /**
     * In milliseconds; NetworkRequestController copies it into delayMs.
     */
    public static final long DELAY_MS = 1000;
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public static final x0_2 trackConstraints(c_2 tracker, o_2 workSpec, q_2 dispatcher, WorkConstraintsListener listener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The job is created before the launch and combined with the dispatcher into the
        // coroutine's context; the body is w0 case 2 over the tracker, spec and listener.
        x0_2 job = v_2.c();
        CoroutineLauncher.launch(v_2.b(n0_2.i(dispatcher, job)), null, null, new w0(tracker, workSpec, listener, null, 2), 3);
        return job;
    }
}

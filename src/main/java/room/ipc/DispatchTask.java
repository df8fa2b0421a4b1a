/*
 * Runs one of four small jobs picked by opcode, casting payload and extra to the types that job
 * needs. Opcodes 0 and 3 run a command queued by SerialExecutor and then call runNext so the queue
 * keeps draining. Opcode 2 hands a typeface to a font callback, and opcode 15 finishes a scheduled
 * job. Any other opcode does nothing.
 */
package room.ipc;

import android.app.job.JobParameters;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

/**
 * A runnable that performs one of several small tasks, chosen by its opcode,
 * on the two objects it was created with.
 */
public final class DispatchTask implements Runnable {
    public final int opcode;
    public final Object payload;
    public final Object extra;

    public DispatchTask(Object payload, int opcode, Object extra) {
        this.opcode = opcode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:  // Generic mode 0 (SerialExecutor)
            {
                Runnable command = (Runnable) payload;
                SerialExecutor executor = (SerialExecutor) extra;
                try {
                    command.run();
                } finally {
                    // This sits in a finally block so a command that throws still moves the queue
                    // on; without it activeTask would stay set and every later task would stall.
                    executor.runNext();
                }
                return;
            }
            case 2:
                {
                    ResourcesCompat.FontCallback resultFuture = (ResourcesCompat.FontCallback) payload;
                    Typeface typeface = (Typeface) extra;
                    resultFuture.onFontRetrieved(typeface);
                    return;
                }
            case 3:
                {
                    SerialExecutor executor = (SerialExecutor) extra;
                    Runnable command = (Runnable) payload;
                    executor.getClass();
                    try {
                        command.run();
                    } finally {
                        executor.runNext();
                    }
                    return;
                }
            case 15: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) payload;
                JobParameters params = (JobParameters) extra;

                // Finish the job without asking for a reschedule.
                service.jobFinished(params, false);
                break;
            }
        }
    }

    /**
     * This constructor takes its arguments in a different order; SerialExecutor uses it for opcode
     * 3, passing itself as extra.
     */
    public DispatchTask(Object extra, Runnable payload, int opcode) {
        this.opcode = opcode;
        this.extra = extra;
        this.payload = payload;
    }
}

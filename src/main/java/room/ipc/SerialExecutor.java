package room.ipc;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import runtime.NullChecks;

/**
 * An {@link Executor} that queues tasks in FIFO order and hands them to the
 * delegate executor one at a time; the next task is submitted only after the
 * current one completes.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;

    public final Object lock;

    public final ArrayDeque tasks;

    /**
     * Mode 0 and mode 1 are chosen by the first constructor, and mode 2 by the BackgroundExecutor
     * one. The mode picks the wrapper type and whether runNext locks.
     */
    public final int mode;

    /**
     * This is null when no task has been handed to the delegate. It is set by runNext and goes
     * back to null when the queue is empty.
     */
    public Runnable activeTask;

    public SerialExecutor(Executor delegate, int mode) {
        this.mode = mode;
        switch (mode) {
            // Mode 1 skips the null check on the delegate, unlike the other modes.
            case 1:
                this.delegate = delegate;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                NullChecks.checkParameter("executor", delegate);
                this.delegate = delegate;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }

    /**
     * Run the next task in the queue.
     *
     * <p>Polls the next {@link Runnable} from {@link #tasks}, records it as the
     * {@code activeTask} and, if there is one, submits it to {@link #delegate}.
     * If no tasks are available, the method does nothing.</p>
     *
     * <p>Modes 0 and 2 do this while holding {@link #lock}.</p>
     */
    public final void runNext() {
        switch (mode) {
            case 0:
            case 2:
                synchronized (this.lock) {
                    Runnable next = (Runnable) this.tasks.poll();
                    this.activeTask = next;
                    if (next != null) {
                        this.delegate.execute(next);
                    }
                }
                return;
            case 1: {
                // Mode 1 takes no lock here. Its call from execute already holds lock.
                Runnable nextTask = (Runnable) tasks.poll();
                activeTask = nextTask;
                if (nextTask != null) {
                    delegate.execute(nextTask);
                }
                return;
            }
        }
    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0:
                NullChecks.checkParameter("command", r);
                synchronized (this.lock) {
                    // Queue a task that runs the command and then the next one.
                    this.tasks.offer(new DispatchTask((Object) r, 0, (Object) this));
                    // The queue is started only when nothing is active. Otherwise the running
                    // wrapper picks this task up when it finishes.
                    if (this.activeTask == null) {
                        runNext();
                    }
                }
                return;
            default:
                synchronized (lock) {
                    //Append a new dispatch task
                    tasks.add(new DispatchTask(this, r, 3));
                    if (activeTask == null) {
                        runNext();
                    }
                }
        }
    }
}

// Moved out of the build from src/main/java/room/ipc/SerialExecutor.java, unchanged: mode 1's execute
// (WorkManager's SerialExecutorImpl, whose Task wrapper concurrent.SwitchRunnable is package-private in
// androidx.work.impl.utils) and mode 2 (its constructor and runNext branch) over exec.BackgroundExecutor,
// a library executor type not identified on the class path. Mode 0 (Room's TransactionExecutor) stays.
import exec.BackgroundExecutor;

    public SerialExecutor(BackgroundExecutor executorService) {
        this.mode = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = executorService;
    }


            default:
                synchronized (lock) {
                    Runnable nextTask = (Runnable) tasks.poll();
                    activeTask = nextTask;
                    if (nextTask != null) {
                        ((BackgroundExecutor)delegate).execute(nextTask);
                    }
                }

            case 1:
                synchronized (lock) {
                    //Append the wrapped command at the end of the queue.
                    tasks.add(new concurrent.SwitchRunnable(this, 9, r));
                    if(activeTask == null){
                       runNext();
                    }
                }
                return;


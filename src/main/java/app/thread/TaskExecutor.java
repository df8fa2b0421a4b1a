/*
 * Executor that picks how to run each task from its kind. Kind 0 posts to the Handler held by a
 * BudgetDao, kinds 1 and 4 post through x5_2, kind 2 wraps the task in ProductDialogClickListener
 * before passing it to another Executor, and kind 3 enqueues it on a FlagsRegistry task queue. The
 * target passed to the constructor must have the type its kind expects, or execute throws
 * ClassCastException.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.x5_2;

import shared.BudgetDao;

import listeners.ProductDialogClickListener;

import java.util.concurrent.Executor;

import flags.FlagsRegistry;
import flags.FlagsSource;
import flags.TaskQueue;

public final class TaskExecutor implements Executor {
    
    public final int kind;
    public final Object                        target;
    
    public TaskExecutor(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        switch (kind) {
            case 0: {
                BudgetDao          parent = (BudgetDao)          target;
                ((Handler) parent.handler).post(runnable);
                return;
            }
            case 1: {
                x5_2          parent = (x5_2)          target;
                parent.post(runnable);
                return;
            }
            case 2: {
                Executor          parent = (Executor)          target;
                parent.execute(new ProductDialogClickListener(runnable,2));
                return;
            }
            case 3: {
                FlagsSource parent     = (FlagsSource)target;
                TaskQueue   taskQueue = ((FlagsRegistry) parent.registry).taskQueue;
                // The queue must pass requireInit before any task is enqueued.
                FlagsRegistry.requireInit(taskQueue);
                taskQueue.enqueue(runnable);
                return;
            }
            case 4:
            // Any kind not matched above is also treated as an x5_2 target.
            default: {
                x5_2          parent = (x5_2)          target;
                parent.post(runnable);
            }
            
            
        }
    }
    
    /**
     * The default executor posts to the main thread's looper.
     */
    public TaskExecutor() {
        /**
         * 构造主线程执行器*/
        kind   = 4;
        target = new x5_2(Looper.getMainLooper());
        Looper.getMainLooper();
    }
    
    public TaskExecutor(final Looper looper) {
        kind   = 1;
        target = new x5_2(looper, 2);
    }
    
}

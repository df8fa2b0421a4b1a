/*
 * Holds what a foreground update needs: a ForegroundProcessor, a TaskExecutor stored in
 * `progressDao`, and the WorkSpecDao obtained from the WorkDatabase when the object is built. Only
 * the constructor sets these fields.
 */
package app.work.progress;

import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;

public final class WorkForegroundUpdater {
    public final androidx.work.impl.foreground.ForegroundProcessor processor;
    public final androidx.work.impl.utils.taskexecutor.TaskExecutor progressDao;
    public final androidx.work.impl.model.WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, androidx.work.impl.foreground.ForegroundProcessor processor, androidx.work.impl.utils.taskexecutor.TaskExecutor progressDao) {
        this.processor = processor;
        this.progressDao = progressDao;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}

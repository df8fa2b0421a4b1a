package app.work.progress;

import androidx.work.impl.WorkDatabase;

import x2.t_2;

/**
 * Holds the processor and the spec DAO that ForegroundOrShareAction kind 0 reads. The DAO comes
 * from the database given here.
 */
public final class WorkForegroundUpdater {
    public final y2.c_2 processor;
    public final g3.i progressDao;
    public final g3.q_2 workSpecDao;

    static {
        t_2.f("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, y2.c_2 processor, g3.i progressDao) {
        this.processor = processor;
        this.progressDao = progressDao;
        this.workSpecDao = workDatabase.B();
    }
}

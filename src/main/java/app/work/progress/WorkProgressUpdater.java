package app.work.progress;

import x2.t_2;

/**
 * Has no members. Its only code is the static call with its tag name.
 */
public final class WorkProgressUpdater {
    static {
        t_2.f("WorkProgressUpdater");
    }
}

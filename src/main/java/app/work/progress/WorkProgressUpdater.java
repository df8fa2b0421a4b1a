/*
 * Has only a static initializer, which calls `Logger.tagWithPrefix`.
 */
package app.work.progress;

import androidx.work.Logger;

public final class WorkProgressUpdater {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}

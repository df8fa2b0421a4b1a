// Moved out of the build from src/main/java/app/compat/CompatUtils.java, unchanged: WorkManager's
// SystemForegroundService.Api31Impl.startForeground with its logging inlined. It reads
// SystemForegroundService's private static TAG (s) and androidx.work.Logger's private logging level
// (a), which no public API offers.
import work.Logger;

    /**
     * Same call as startForeground, but a refused start is only logged as a warning and never
     * rethrown to the caller.
     */
    public static void startForegroundSafely(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        try {
            systemForegroundService.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger logger = Logger.get();
            String tag = SystemForegroundService.s;
            // 5 is Log.WARN
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            Logger logger = Logger.get();
            String tag = SystemForegroundService.s;
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e2);
            }
        }
    }

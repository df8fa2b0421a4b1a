// Stand-in under the decompile's alias name for androidx.work.Logger: f() is tagWithPrefix, d() get(),
// and a() on what d() gives is debug; each hands on to it.
package x2;

import androidx.work.Logger;

public final class t_2 {
    private final Logger logger;

    private t_2(Logger logger) {
        this.logger = logger;
    }

    public static t_2 d() {
        return new t_2(Logger.get());
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public final void a(String tag, String message) {
        logger.debug(tag, message);
    }
}

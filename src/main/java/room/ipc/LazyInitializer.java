package room.ipc;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies one of several fixed values or lookups, chosen by index.
 */
public final class LazyInitializer implements Function0 {
    public final int index;

    public LazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // Returns the shared unit value.
                return Unit.INSTANCE;
            }
            case 1: {
                return Boolean.TRUE;
            }
            case 8: {
                Method getThreadSession = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // setAccessible lets the method be invoked even if it is not public. Any
                    // failure, including a missing method, yields null, so callers must handle
                    // null.
                    declaredMethod.setAccessible(true);
                    getThreadSession = declaredMethod;
                } catch (Throwable e) {
                    // Reflection failed
                }
                return getThreadSession;
            }
            case 10: {
                // Case 10: Current instant as string
                return Instant.now().toString();
            }
        }
        // The other indices are roles moved out of the build (src/outside-build/room/ipc/LazyInitializer.java).
        throw new IllegalArgumentException("LazyInitializer index " + index);
    }

    /**
     * The second argument is accepted but never stored.
     */
    public LazyInitializer(int index, Object ignored) {
        this.index = index;
    }
}

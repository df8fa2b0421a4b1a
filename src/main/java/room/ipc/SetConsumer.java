/*
 * A function reference whose invoke does one of two things, picked by variant. Variant 0 treats
 * the argument as a set of table names and walks a snapshot of the receiver registry's observers.
 * Any other variant casts the argument to a Throwable and passes it to the receiver's failure
 * handler. Both paths return Done.INSTANCE.
 */
package room.ipc;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import functions.BatchClickCallback;
import jobs.FailureHandler;
import lang.Done;
import runtime.FunctionRef;
import runtime.NullChecks;

/**
 * A function reference that, depending on its variant, either handles a set of
 * invalidated tables or passes a {@link Throwable} on to its receiver.
 */
public final class SetConsumer extends FunctionRef implements BatchClickCallback {
    public final int variant;

    public SetConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0: {
                Set<String> tables = (Set<String>) arg;
                // A null set fails here, before the lock is taken.
                NullChecks.checkParameter("p0", tables);
                TableObserverRegistry registry = (TableObserverRegistry) this.receiver;
                ReentrantLock reentrantLock = registry.lock;
                reentrantLock.lock();
                Iterable values;
                try {
                    // The observers are copied to a list while the lock is held, and the finally
                    // block releases the lock before the iteration below.
                    values = collections.ListJoiner.toList(registry.observers.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = values.iterator();
                if (it.hasNext()) {
                    ((ObserverEntry) it.next()).getClass();
                    throw null;
                }
                return Done.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) arg;
                ((FailureHandler) this.receiver).handleFailure(error);
                return Done.INSTANCE;
            }
        }
    }
}

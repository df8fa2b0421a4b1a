package app.id;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's id source: new row ids and sync event ids are time-ordered UUIDs (version 7), made
 * from the current time while the lock is held.
 */
public final class IdGenerators {
    public static final IdGenerators DEFAULT = new IdGenerators(new UuidFactory());

    public final ReentrantLock lock = new ReentrantLock();
    public final UuidFactory generator;

    public IdGenerators(UuidFactory generator) {
        this.generator = generator;
    }
}

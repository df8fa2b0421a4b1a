package app.id;

import java.security.SecureRandom;
import java.util.function.LongFunction;

/**
 * Makes version 7 UUIDs: 48 bits of epoch milliseconds, a 12-bit counter that keeps ids made in
 * the same millisecond in order, and 62 random bits. Callers hold IdGenerators' lock.
 */
public final class UuidFactory implements LongFunction<Uuid> {
    private final SecureRandom random = new SecureRandom();
    private long lastMillis = -1L;
    private int counter;

    @Override
    public Uuid apply(long millis) {
        if (millis > lastMillis) {
            lastMillis = millis;
            counter = 0;
        } else if (++counter > 0xFFF) {
            lastMillis++;
            counter = 0;
        }
        long mostSigBits = ((lastMillis & 0xFFFFFFFFFFFFL) << 16) | 0x7000L | counter;
        long leastSigBits = (random.nextLong() & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
        return new Uuid(mostSigBits, leastSigBits);
    }
}

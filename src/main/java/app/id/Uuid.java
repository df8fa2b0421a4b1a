package app.id;

import java.util.UUID;

/**
 * One generated id; toString gives the usual 36-character UUID text that the rows store.
 */
public final class Uuid {
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public String toString() {
        return new UUID(mostSigBits, leastSigBits).toString();
    }
}

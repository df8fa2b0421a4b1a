package app.sort;

import java.util.Comparator;

import app.entity.BakingEntryEntity;

/**
 * Orders a product's bakes as they were logged: by timestamp, oldest first. Kinds 8 (shift
 * summary) and 17 (history shift detail) sort the same way.
 */
public final class BakingOrderComparator implements Comparator {
    public final int kind;

    public BakingOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 8:
            case 17:
                return Long.compare(((BakingEntryEntity) a).timestamp, ((BakingEntryEntity) b).timestamp);
            default:
                throw new UnsupportedOperationException("BakingOrderComparator kind " + this.kind);
        }
    }
}

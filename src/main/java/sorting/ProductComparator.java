package sorting;

import java.util.Comparator;

import app.bakery.ui.BakingEntryWithProduct;

/**
 * Orders list items, by kind. Kind 3 orders a product's baking entries by the time they were
 * logged, oldest first.
 */
public final class ProductComparator implements Comparator {
    public final int kind;

    public ProductComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3:
                return Long.compare(((BakingEntryWithProduct) a).entry.timestamp, ((BakingEntryWithProduct) b).entry.timestamp);
            default:
                throw new IllegalArgumentException("ProductComparator kind " + kind);
        }
    }
}

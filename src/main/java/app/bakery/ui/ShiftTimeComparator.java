/*
 * Ranks items by the createdAt value of the ProductEntity that infoById maps their product id to.
 * A missing entry is treated as Long.MAX_VALUE, so it ties with a product whose createdAt equals
 * Long.MAX_VALUE. Modes 0, 1, 2 and the default run identical code.
 */
package app.bakery.ui;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Map;

import app.entity.ProductEntity;
import app.report.ProductLineItem;

// Orders by the creation time of the mapped product; unknown products sort last.
public final class ShiftTimeComparator implements Comparator {
    /**
     * Mode 3 compares product-id Strings. Every other mode, including unknown values, compares
     * ProductLineItem items. Passing the other type throws ClassCastException.
     */
    public final int mode;
    /**
     * Keys are product-id Strings, and values must be ProductEntity, or the lookup cast throws
     * ClassCastException.
     */
    public final Map infoById;

    public ShiftTimeComparator(Map infoById, int mode) {
        this.mode = mode;
        this.infoById = infoById;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compare;
        switch (this.mode) {
            case 0:
                ProductLineItem itemA = (ProductLineItem) a;
                ProductEntity productA = (ProductEntity) this.infoById.get(itemA.productId);
                // With p1 created at 100 and p2 at 50, compare(p1, p2) is positive, so p2 comes
                // first; an item whose id isn't in the map compares as Long.MAX_VALUE and comes
                // after both.
                Long createdA = productA != null ? productA.createdAt : Long.MAX_VALUE;
                ProductLineItem itemB = (ProductLineItem) b;
                ProductEntity productB = (ProductEntity) this.infoById.get(itemB.productId);
                // compareValues returns 0 for equal times, so the order of such items is left to
                // the sort that uses this comparator.
                compare = ComparisonsKt.compareValues(createdA, productB != null ? productB.createdAt : Long.MAX_VALUE);
                return compare;
            case 1:
                ProductLineItem itemA2 = (ProductLineItem) a;
                ProductEntity productA2 = (ProductEntity) this.infoById.get(itemA2.productId);
                Long createdA2 = productA2 != null ? productA2.createdAt : Long.MAX_VALUE;
                ProductLineItem itemB2 = (ProductLineItem) b;
                ProductEntity productB2 = (ProductEntity) this.infoById.get(itemB2.productId);
                compare = ComparisonsKt.compareValues(createdA2, productB2 != null ? productB2.createdAt : Long.MAX_VALUE);
                return compare;
            case 2:
                ProductLineItem itemA3 = (ProductLineItem) a;
                ProductEntity productA3 = (ProductEntity) this.infoById.get(itemA3.productId);
                Long createdA3 = productA3 != null ? productA3.createdAt : Long.MAX_VALUE;
                ProductLineItem itemB3 = (ProductLineItem) b;
                ProductEntity productB3 = (ProductEntity) this.infoById.get(itemB3.productId);
                compare = ComparisonsKt.compareValues(createdA3, productB3 != null ? productB3.createdAt : Long.MAX_VALUE);
                return compare;
            case 3:
                // Here a and b are the ids themselves, so no ProductLineItem is read.
                ProductEntity first = (ProductEntity) this.infoById.get((String) a);
                Long firstCreated = first != null ? first.createdAt : Long.MAX_VALUE;
                ProductEntity second = (ProductEntity) this.infoById.get((String) b);
                return ComparisonsKt.compareValues(firstCreated, second != null ? second.createdAt : Long.MAX_VALUE);
            default:
                ProductLineItem itemA4 = (ProductLineItem) a;
                ProductEntity productA4 = (ProductEntity) this.infoById.get(itemA4.productId);
                Long createdA4 = productA4 != null ? productA4.createdAt : Long.MAX_VALUE;
                ProductLineItem itemB4 = (ProductLineItem) b;
                ProductEntity productB4 = (ProductEntity) this.infoById.get(itemB4.productId);
                compare = ComparisonsKt.compareValues(createdA4, productB4 != null ? productB4.createdAt : Long.MAX_VALUE);
                return compare;
        }
    }
}

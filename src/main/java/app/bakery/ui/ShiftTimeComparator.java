package app.bakery.ui;

import java.util.Comparator;
import java.util.Map;

import app.entity.ProductEntity;
import app.report.ProductLineItem;

// Orders by the creation time of the mapped product; unknown products sort last.
public final class ShiftTimeComparator implements Comparator {
    /**
     * Mode 3 compares product-id Strings. Every other mode, including unknown values, compares
     * PriceChange items. Passing the other type throws ClassCastException.
     */
    public final int mode;
    /**
     * Held by reference, not copied. Changing the map while a sort runs can give inconsistent
     * orderings.
     */
    public final Map infoById;

    public ShiftTimeComparator(Map map, int i) {
        this.mode = i;
        this.infoById = map;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compare;
        switch (this.mode) {
            case 0:
                ProductLineItem pa = (ProductLineItem) a;
                ProductEntity productEntity = (ProductEntity) this.infoById.get(pa.productId);
                // A product missing from the map gets Long.MAX_VALUE, so any two unknown products
                // share the same key.
                Long l = productEntity != null ? productEntity.createdAt : Long.MAX_VALUE;
                ProductLineItem pb = (ProductLineItem) b;
                ProductEntity productEntity2 = (ProductEntity) this.infoById.get(pb.productId);
                compare = r1.k0_2.g(l, productEntity2 != null ? productEntity2.createdAt : Long.MAX_VALUE);
                return compare;
            case 1:
                ProductLineItem pa2 = (ProductLineItem) a;
                ProductEntity productEntity3 = (ProductEntity) this.infoById.get(pa2.productId);
                Long l2 = productEntity3 != null ? productEntity3.createdAt : Long.MAX_VALUE;
                ProductLineItem pb2 = (ProductLineItem) b;
                ProductEntity productEntity4 = (ProductEntity) this.infoById.get(pb2.productId);
                compare = r1.k0_2.g(l2, productEntity4 != null ? productEntity4.createdAt : Long.MAX_VALUE);
                return compare;
            case 2:
                ProductLineItem pa3 = (ProductLineItem) a;
                ProductEntity productEntity5 = (ProductEntity) this.infoById.get(pa3.productId);
                Long l3 = productEntity5 != null ? productEntity5.createdAt : Long.MAX_VALUE;
                ProductLineItem pb3 = (ProductLineItem) b;
                ProductEntity productEntity6 = (ProductEntity) this.infoById.get(pb3.productId);
                compare = r1.k0_2.g(l3, productEntity6 != null ? productEntity6.createdAt : Long.MAX_VALUE);
                return compare;
            case 3:
                // Here a and b are the product ids themselves and are looked up directly.
                ProductEntity first = (ProductEntity) this.infoById.get((String) a);
                Long firstCreated = first != null ? first.createdAt : Long.MAX_VALUE;
                ProductEntity second = (ProductEntity) this.infoById.get((String) b);
                return r1.k0_2.g(firstCreated, second != null ? second.createdAt : Long.MAX_VALUE);
            default:
                ProductLineItem pa4 = (ProductLineItem) a;
                ProductEntity productEntity7 = (ProductEntity) this.infoById.get(pa4.productId);
                Long l4 = productEntity7 != null ? productEntity7.createdAt : Long.MAX_VALUE;
                ProductLineItem pb4 = (ProductLineItem) b;
                ProductEntity productEntity8 = (ProductEntity) this.infoById.get(pb4.productId);
                compare = r1.k0_2.g(l4, productEntity8 != null ? productEntity8.createdAt : Long.MAX_VALUE);
                return compare;
        }
    }
}

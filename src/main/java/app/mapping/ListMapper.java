package app.mapping;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bakery.ui.BakingEntryWithProduct;
import app.entity.BakingEntryEntity;

/**
 * Maps a value with captured data, by kind. Kind 9 takes the product id-to-name map and pairs each
 * captured baking entry with its product's name (empty when the product is unknown).
 */
public final class ListMapper implements Function1 {
    public final int kind;
    public final List items;

    public ListMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9: {
                Map names = (Map) value;
                ArrayList result = new ArrayList(items.size());
                for (Object item : items) {
                    BakingEntryEntity entry = (BakingEntryEntity) item;
                    Object name = names != null ? names.get(entry.productId) : null;
                    result.add(new BakingEntryWithProduct(entry, name != null ? (String) name : ""));
                }
                return result;
            }
            default:
                throw new IllegalArgumentException("ListMapper kind " + kind);
        }
    }
}

/*
 * An Extras whose entries are copied from another Extras at construction and then read back by key
 * from the inherited map; the int constructor starts from EmptyExtras.INSTANCE.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class InitialExtras extends Extras {
    public InitialExtras(Extras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap initialMap = initialExtras.map;
        Intrinsics.checkNotNullParameter(initialMap, "initialExtras");
        map.putAll(initialMap);
    }

    @Override // app.viewmodel.Extras
    public final Object get(ExtrasKey key) {
        // A key that is not present returns null, as LinkedHashMap.get does.
        return map.get(key);
    }

    public InitialExtras(int i) {
        // Delegates to the copying constructor with EmptyExtras.INSTANCE as the source.
        this(EmptyExtras.INSTANCE);
    }
}

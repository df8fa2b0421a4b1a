// Stand-in under the decompile's alias name for kotlin's emptyList(): the empty converter list of
// a generated Room database's type-converter map.
package collection;

import java.util.AbstractList;

public final class TypeMarker extends AbstractList<Object> {
    public static final TypeMarker EMPTY = new TypeMarker();

    private TypeMarker() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

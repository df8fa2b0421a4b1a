// Stand-in under the decompile's alias name for kotlin.Lazy; hands on to the lazy it wraps.
package t9;

import kotlin.Lazy;

public final class f_2 implements Lazy {
    private final Lazy lazy;

    public f_2(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

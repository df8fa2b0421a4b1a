package app.viewmodel;

import ha.l_2;
import ia.f_2;

/**
 * Pairs a key with its initializer; the factory compares keys with equals.
 */
public final class InitializerEntry {
    public final f_2 key;
    public final l_2 initializer;

    public InitializerEntry(f_2 key, l_2 initializer) {
        this.key = key;
        this.initializer = initializer;
    }
}

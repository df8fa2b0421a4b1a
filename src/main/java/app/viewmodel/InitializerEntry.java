/*
 * Pairs an f_2 key with the Function1 that ViewModelInitializerFactory invokes when that key
 * matches.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import ia.f_2;

public final class InitializerEntry {
    public final f_2 key;
    public final Function1 initializer;

    public InitializerEntry(f_2 key, Function1 initializer) {
        this.key = key;
        this.initializer = initializer;
    }
}

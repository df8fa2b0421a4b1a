// Stand-in under the decompile's alias name for lifecycle's Transformations: h() is map(), j()
// switchMap(); each hands on to it and gives the MediatorLiveData that the callers' fields hold.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class d1_2 {
    private d1_2() {}

    public static MediatorLiveData h(LiveData source, Function1 transform) {
        return (MediatorLiveData) Transformations.map(source, transform);
    }

    public static MediatorLiveData j(LiveData source, Function1 transform) {
        return (MediatorLiveData) Transformations.switchMap(source, transform);
    }
}

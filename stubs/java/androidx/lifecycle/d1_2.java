// Stand-in under the decompile's alias name for the lifecycle Kotlin helpers: a() is
// Flow.asLiveData(), g() ViewModel.viewModelScope, h() Transformations.map(), j()
// Transformations.switchMap(); each hands on to it (map and switchMap give a MediatorLiveData).
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class d1_2 {
    private d1_2() {}

    public static LiveData a(Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static MediatorLiveData h(LiveData source, Function1 transform) {
        return (MediatorLiveData) Transformations.map(source, transform);
    }

    public static MediatorLiveData j(LiveData source, Function1 transform) {
        return (MediatorLiveData) Transformations.switchMap(source, transform);
    }
}

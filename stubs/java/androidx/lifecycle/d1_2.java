// Stand-in under the decompile's alias name for the lifecycle Kotlin helpers: a() is
// Flow.asLiveData(), g() ViewModel.viewModelScope, h() Transformations.map(); each hands on to it.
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

    public static LiveData h(LiveData source, Function1 transform) {
        return Transformations.map(source, transform);
    }
}

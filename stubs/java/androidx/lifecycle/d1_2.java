// Stand-in under the decompile's alias name for the lifecycle Kotlin extensions (Flow.asLiveData,
// ViewModel.viewModelScope); hands on to them.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class d1_2 {
    private d1_2() {}

    /** Flow.asLiveData() */
    public static LiveData a(Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

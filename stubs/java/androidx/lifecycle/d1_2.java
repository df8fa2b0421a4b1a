// Stand-in under the decompile's alias name for androidx.lifecycle's ViewModelKt; hands on to it.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class d1_2 {
    private d1_2() {}

    /** viewModelScope. */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

/*
 * Exposes an items LiveData and a busy flag, each the same object as its mutable field, and on
 * construction launches SummaryBuilder in viewModelScope with this instance.
 */
package app.report;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import coroutines.CoroutineLauncher;
import di.AppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewModel extends AndroidViewModel {
    public final AppComponent appContainer;
    public final n0_2 busy;
    public final n0_2 items;
    public final n0_2 mutableBusy;
    public final n0_2 mutableItems;

    public LoadingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // The cast requires a JalvonexFlowApplication; any other Application throws
        // ClassCastException.
        this.appContainer = ((JalvonexFlowApplication) application).getContainer();
        n0_2 itemsData = new n0_2();
        this.mutableItems = itemsData;
        this.items = itemsData;
        // busy is created TRUE, so observers see the busy state before SummaryBuilder has run.
        n0_2 busyData = new n0_2(Boolean.TRUE);
        this.mutableBusy = busyData;
        this.busy = busyData;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SummaryBuilder(this, null), 3);
    }
}

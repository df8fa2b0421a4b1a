/*
 * Holds close step 3 state as LiveData and starts a ProductSaveCoroutine2 in the view-model scope
 * as soon as it is constructed. Three pairs of n0_2 fields each point to one object: shiftState
 * and shiftStateLive, loading and loadingMutable, and saving and savingMutable. Writes through
 * either field of a pair are therefore seen by observers of both.
 */
package app.report;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import app.coroutines.ProductSaveCoroutine2;
import di.AppComponent;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineLauncher;

public final class CloseStep3ViewModel extends AndroidViewModel {
    public final AppComponent container;
    public final n0_2 loading;
    public final n0_2 loadingMutable;
    public final n0_2 saving;
    public final n0_2 savingMutable;
    public final n0_2 shiftState;
    public final n0_2 shiftStateLive;
    public final n0_2 cashInputLive;
    public final LiveData summaryTotal;

    public CloseStep3ViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // The Application must be the app's JalvonexFlowApplication subclass, or this cast throws
        // ClassCastException.
        this.container = ((JalvonexFlowApplication) application).getContainer();
        n0_2 shiftStateData = new n0_2();
        this.shiftStateLive = shiftStateData;
        this.shiftState = shiftStateData;
        this.cashInputLive = new n0_2(null);
        // summaryTotal is derived from cashInputLive, which starts null.
        this.summaryTotal = d1_2.h(this.cashInputLive, new ab.c_2(13, this));
        // loading starts TRUE and saving starts FALSE, so a confirm button bound to loading
        // through ButtonEnabledBinder starts disabled.
        n0_2 loadingData = new n0_2(Boolean.TRUE);
        this.loadingMutable = loadingData;
        this.loading = loadingData;
        n0_2 savingData = new n0_2(Boolean.FALSE);
        this.savingMutable = savingData;
        this.saving = savingData;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ProductSaveCoroutine2(this, null, 2), 3);
    }
}

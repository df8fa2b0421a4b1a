/*
 * Keeps the state for entering leftovers when a shift is closed: the item list, a busy flag, the
 * quantity entered per product and the closingShiftId that the save click needs. ShiftLambda case
 * 0 writes into quantities and rebuilds items when a count changes, and the constructor launches
 * w0 with this instance in viewModelScope.
 */
package app.report;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.w0;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import java.util.LinkedHashMap;

import coroutines.CoroutineLauncher;
import di.AppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCountViewModel extends AndroidViewModel {
    public final AppComponent appContainer;
    public final n0_2 busy;
    public final n0_2 items;
    public final n0_2 mutableBusy;
    public final n0_2 mutableItems;
    /**
     * The open shift's id, null until the load finds it; the save click ignores clicks while it is null.
     */
    public String closingShiftId;
    /**
     * Maps a product id to its Integer quantity; insertion order is kept, and a repeated id
     * replaces the earlier value.
     */
    public final LinkedHashMap quantities;

    public ProductCountViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // The cast requires a JalvonexFlowApplication; any other Application throws
        // ClassCastException.
        AppComponent container = ((JalvonexFlowApplication) application).getContainer();
        this.appContainer = container;
        n0_2 itemsData = new n0_2();
        this.mutableItems = itemsData;
        this.items = itemsData;
        n0_2 busyData = new n0_2(Boolean.FALSE);
        this.mutableBusy = busyData;
        this.busy = busyData;
        this.quantities = new LinkedHashMap();
        busyData.k(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new w0(this, null, 5), 3);
    }
}

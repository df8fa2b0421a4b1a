/*
 * Holds the state of a report screen: a shifts LiveData, a loading flag, the gate state from the
 * app container's gate repository and two formatters fixed to the device time zone. Each mutable
 * field and its read-only partner point at the same object, and the constructor ends by starting
 * MonthlySummaryLoader in viewModelScope.
 */
package app.report;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;
import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import coroutines.CoroutineLauncher;
import di.AppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatViewModel extends AndroidViewModel {
    public final AppComponent appContainer;
    public final DateTimeFormatter dateFormatter;
    public final n0_2 loading;
    public final n0_2 mutableLoading;
    public final n0_2 mutableShifts;
    public final androidx.lifecycle.LiveData gateStatus;
    public final n0_2 shifts;
    public final DateTimeFormatter timeFormatter;

    public DateFormatViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // The cast requires the Application to be a JalvonexFlowApplication; any other class
        // throws ClassCastException.
        AppComponent container = ((JalvonexFlowApplication) application).getContainer();
        this.appContainer = container;
        n0_2 shiftsData = new n0_2();
        this.mutableShifts = shiftsData;
        this.shifts = shiftsData;
        // loading is created TRUE, so observers see the loading state before the loader has run.
        n0_2 loadingData = new n0_2(Boolean.TRUE);
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // asLiveData collects the repository flow only while the LiveData has active observers.
        this.gateStatus = FlowLiveDataConversions.asLiveData(container.gateRepository.observeState());
        this.timeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm").withZone(ZoneId.systemDefault());
        // The zones let both formatters format an Instant, which carries no zone of its own.
        this.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault());
        // Launched last, after every field is assigned, because the loader receives this instance.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MonthlySummaryLoader(this, null), 3);
    }
}

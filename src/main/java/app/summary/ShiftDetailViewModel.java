/*
 * Keeps the shift detail screen's state across configuration changes. status, loading and error
 * each use one MutableLiveData exposed under two field names, next to the loaded shift row, the
 * staff list and two formatters. loadShift starts the load coroutine at most once per view model
 * and remembers the id. reload raises the loading flag and launches the coroutine again with that
 * id.
 */
package app.summary;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.t0_2;

import coroutines.CoroutineLauncher;
import di.AppComponent;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ShiftDetailViewModel extends AndroidViewModel {
    /**
     * Once set, later loadShift calls are ignored whatever id they pass; reload is the way to load
     * again.
     */
    public boolean loadStarted;
    public String shiftId;
    public final AppComponent container;
    /**
     * mutableStatus and status are the same object; the loading and error pairs below follow the
     * same pattern.
     */
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    /** The loaded shift row, for the edit dialog's staff and opening time. */
    public final MutableLiveData shift = new MutableLiveData();
    public final LiveData staffList;
    public final DateTimeFormatter dateTimeFormatter;
    public final DateTimeFormatter dateFormatter;

    public ShiftDetailViewModel(Application application) {
        super(application);
        this.container = ((JalvonexFlowApplication) application).getContainer();
        MutableLiveData statusData = new MutableLiveData();
        this.mutableStatus = statusData;
        this.status = statusData;
        Boolean initialLoading = Boolean.TRUE;
        // Loading starts as true, so the loading view shows before the first load and loadShift
        // need not set it.
        MutableLiveData loadingData = new MutableLiveData(initialLoading);
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        MutableLiveData errorData = new MutableLiveData();
        this.mutableError = errorData;
        this.error = errorData;
        // The staff list for the edit dialog, built from the repository flow at construction,
        // before any shiftId is known.
        this.staffList = FlowLiveDataConversions.asLiveData(this.container.staffRepository.observeStaff());
        // Gives day, short English month, year and 24-hour time in the device zone.
        this.dateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH).withZone(ZoneId.systemDefault());
        // Gives a two-digit day and month with dots and a four-digit year.
        this.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault());
    }

    public final void loadShift(String id) {
        if (!this.loadStarted) {
            this.loadStarted = true;
            this.shiftId = id;
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new t0_2(this, id, null), 3);
        }
    }

    /** Loads the shift again, after an edit or a retry; the once-only guard of loadShift does not apply. */
    public final void reload() {
        // Before loadShift has stored an id, reload does nothing.
        if (this.shiftId != null) {
            this.mutableLoading.setValue(Boolean.TRUE);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new t0_2(this, this.shiftId, null), 3);
        }
    }
}

/*
 * Holds the calendar month being viewed and starts loading its data in the view model's coroutine
 * scope. The month field can be changed directly by the swipe and button listeners, which then
 * call loadMonth. loadMonth takes the current month and launches the work. The public monthState
 * and loading fields are the same objects as their underscore twins, so anything written to the
 * private pair is seen through the public pair.
 */
package app.summary;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import android.app.Application;

import androidx.lifecycle.c_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import kotlin.jvm.internal.Intrinsics;

import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class CalendarViewModel extends AndroidViewModel {
    public final n0_2 _loading;
    public final n0_2 _monthState;
    public final n0_2 loading;
    public final DateTimeFormatter monthFormatter;
    public final di.AppComponent repository;
    public final n0_2 monthState;
    /**
     * Not final: the navigation listeners replace it with the month before or after, and YearMonth
     * handles year rollover.
     */
    public YearMonth month;
    public final ZoneId zoneId;

    public CalendarViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // This cast throws unless the application is a JalvonexFlowApplication.
        this.repository = ((JalvonexFlowApplication) application).getContainer();
        YearMonth now = YearMonth.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        this.month = now;
        this._monthState = new n0_2();
        // Same instance, not a copy, so observers of monthState see what is written to
        // _monthState.
        this.monthState = this._monthState;
        this._loading = new n0_2(Boolean.FALSE);
        this.loading = this._loading;
        // Formats a month as its full English month name followed by the year, whatever the device
        // locale.
        this.monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
        this.zoneId = ZoneId.systemDefault();
        // Called last so every field, including the formatter and zone, is assigned before the
        // first load begins for the current month.
        loadMonth();
    }

    public final void loadMonth() {
        // The month is read once into a local before launching, so the launched work gets the
        // month as it was at the moment of this call.
        YearMonth monthForKey = this.month;
        this._loading.k(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new c_2(this, monthForKey, null, 29), 3);
    }
}

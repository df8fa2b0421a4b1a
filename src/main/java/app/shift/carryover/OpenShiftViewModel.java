/*
 * Holds the open-shift screen's state: the staff list as LiveData converted from the staff
 * repository's observeStaff flow, the default deposit read from preferences, and a saving flag
 * that starts as FALSE. The Application must be a JalvonexFlowApplication, since both the
 * container and the settings come from it.
 */
package app.shift.carryover;

import androidx.lifecycle.FlowLiveDataConversions;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import app.storage.AppPreferences;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class OpenShiftViewModel extends AndroidViewModel {
    public final AppComponent repository;

    public final LiveData staffList;

    public final n0_2 defaultDeposit;

    public final n0_2 saving;

    public OpenShiftViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        JalvonexFlowApplication app = (JalvonexFlowApplication) application;

        this.repository = app.getContainer();
        AppPreferences settings = app.getSettingsRepository();
        // staffList is built from the staff repository's staff on duty (not archived).
        this.staffList = FlowLiveDataConversions.asLiveData(this.repository.staffRepository.observeStaff());

        this.defaultDeposit = new n0_2();

        this.saving = new n0_2(Boolean.FALSE);

        // A missing key gives "0.00", and the null check also covers a stored null. A stored value
        // that is not a number makes the BigDecimal constructor throw.
        String storedDeposit = settings.prefs.getString("default_deposit", "0.00");
        if (storedDeposit == null) {
            storedDeposit = "0.00";
        }
        // The deposit is read only here, in the constructor, so later preference changes don't
        // reach this instance.
        this.defaultDeposit.k(new BigDecimal(storedDeposit));
    }
}

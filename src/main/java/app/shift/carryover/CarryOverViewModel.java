/*
 * Holds the state of the carry-over screen: the item list in _items and a saving flag in _saving
 * that starts as FALSE. items and savingState refer to the same objects as _items and _saving.
 * repository comes from the application's container, so the Application must be a
 * JalvonexFlowApplication or the cast throws ClassCastException.
 */
package app.shift.carryover;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class CarryOverViewModel extends AndroidViewModel {
    public final AppComponent repository;

    public final n0_2 _items = new n0_2();
    public final n0_2 items = this._items;

    public final n0_2 _saving = new n0_2(Boolean.FALSE);
    public final n0_2 savingState = this._saving;

    public CarryOverViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        this.repository = ((JalvonexFlowApplication) application).getContainer();
    }
}

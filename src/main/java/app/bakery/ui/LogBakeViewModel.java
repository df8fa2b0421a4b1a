/*
 * Gets the app's container, exposes logs as the very same object as logsMutable, starts with
 * loading holding true, and launches ProductSaveCoroutine2 as soon as the view model is
 * constructed.
 */
package app.bakery.ui;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import app.coroutines.ProductSaveCoroutine2;
import di.AppComponent;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

public final class LogBakeViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AppComponent repository;
    public final n0_2 logsMutable;
    public final n0_2 logs;
    public final n0_2 loading;

    public LogBakeViewModel(Application app) {
        super(app);

        Intrinsics.checkNotNullParameter(app, "app");
        // The Application must be a JalvonexFlowApplication, or this cast throws
        // ClassCastException.
        this.repository = ((JalvonexFlowApplication) app).getContainer();
        this.logsMutable = new n0_2();
        this.logs = logsMutable;
        this.loading = new n0_2(true);
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ProductSaveCoroutine2(this, null, 1), 3);
    }

}

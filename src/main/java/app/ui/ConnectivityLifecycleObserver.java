/*
 * Fragment-bound lifecycle observer that keeps one network callback registered between two
 * lifecycle events. It also lets callers ask the SyncScheduler for a sync right away. x registers
 * a ConnectivityCallback for networks with capability 12 (NET_CAPABILITY_INTERNET) and stores it.
 * D unregisters that callback and clears the field, so the pair can repeat without stacking
 * callbacks. The other lifecycle hooks do nothing.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.k_2;

import androidx.fragment.app.Fragment;

import network.ConnectivityCallback;

import sync.state.SyncScheduler;

import kotlin.ResultKt;

public final class ConnectivityLifecycleObserver implements k_2 {
    public final Fragment host;
    public final SyncScheduler scheduler;
    public boolean registered;
    /**
     * Non-null while a callback is registered with the system. x uses it as the guard against
     * registering twice.
     */
    public ConnectivityCallback networkCallback;

    public ConnectivityLifecycleObserver(Fragment host, SyncScheduler scheduler) {
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.host = host;
        this.scheduler = scheduler;
    }

    @Override
    public final void x(b0_2 owner) {
        ConnectivityManager connectivityManager;
        // A callback is already registered, so a second lifecycle event does not add another.
        if (this.networkCallback != null) {
            return;
        }
        Context context = this.host.getContext();
        // Without a context (a fragment not attached) or a ConnectivityManager, nothing is
        // registered and the field stays null. A later x call will try again.
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager != null) {
            // The callback gets this observer, so network events can reach back here, for example
            // to checkNow.
            ConnectivityCallback connectivityCallback = new ConnectivityCallback(2, this);
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), connectivityCallback);
            // The field is set only after registerNetworkCallback returns. If registration throws,
            // the field stays null.
            this.networkCallback = connectivityCallback;
        }
    }

    /**
     * Asks for a sync now: the home screen's sync-gate retry, and a network coming back while
     * gated.
     */
    public final void checkNow() {
        try {
            // A Crashlytics failure is swallowed so that logging can never stop the sync request
            // below.
            FirebaseCrashlytics.getInstance().log("SyncGate: retry requested");
        } catch (Throwable th) {
        }
        this.scheduler.schedule();
    }

    @Override
    public final void a(b0_2 owner) {
    }

    @Override
    public final void h(b0_2 owner) {
    }

    @Override
    public final void D(b0_2 owner) {
        // The manager is looked up again, the same way as in x, because no reference to it is
        // kept.
        Context context = this.host.getContext();
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager != null) {
            ConnectivityCallback connectivityCallback = this.networkCallback;
            if (connectivityCallback != null) {
                // A failure here is handed to ResultKt.createFailure, and the field is cleared either way so x can
                // register again. If no manager is found, the field is kept and x will not
                // register a second callback.
                try {
                    connectivityManager.unregisterNetworkCallback(connectivityCallback);
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                this.networkCallback = null;
            }
        }
    }

    @Override
    public final void i(b0_2 owner) {
    }

    @Override
    public final void s(b0_2 owner) {
    }
}

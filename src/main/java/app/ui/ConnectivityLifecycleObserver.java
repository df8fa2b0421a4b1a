package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import network.ConnectivityCallback;

import sync.state.SyncScheduler;


/**
 * onStart registers a network callback and onStop unregisters it. The other lifecycle methods do
 * nothing.
 */
public final class ConnectivityLifecycleObserver implements DefaultLifecycleObserver {
    public final Fragment host;
    public final SyncScheduler scheduler;
    public boolean registered;
    public ConnectivityCallback networkCallback;

    public ConnectivityLifecycleObserver(Fragment host, SyncScheduler scheduler) {
        ia.k_2.e("scheduler", scheduler);
        this.host = host;
        this.scheduler = scheduler;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ConnectivityManager connectivityManager;
        // Makes repeat calls a no-op, so at most one callback is registered at a time.
        if (this.networkCallback != null) {
            return;
        }
        Context context = this.host.getContext();
        // When the host's context is null or yields no ConnectivityManager, no callback is registered
        // and the field stays null.
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager != null) {
            ConnectivityCallback connectivityCallback = new ConnectivityCallback(2, this);
            // Capability 12 is NET_CAPABILITY_INTERNET.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), connectivityCallback);
            this.networkCallback = connectivityCallback;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Context context = this.host.getContext();
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager != null) {
            ConnectivityCallback connectivityCallback = this.networkCallback;
            if (connectivityCallback != null) {
                // A failure here is only wrapped as a failed result, and the field is cleared either
                // way so onStart can register again. If no manager is found, the field is kept and
                // onStart will not register a second callback.
                try {
                    connectivityManager.unregisterNetworkCallback(connectivityCallback);
                } catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                this.networkCallback = null;
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}

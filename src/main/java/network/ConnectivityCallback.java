package network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.ui.ConnectivityLifecycleObserver;

/**
 * Network callbacks, chosen by kind. Kind 2 serves home's sync gate: when a network comes up while
 * the gate is shown, the sync is retried.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public ConnectivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 2:
                ConnectivityLifecycleObserver observer = (ConnectivityLifecycleObserver) this.target;
                if (observer.registered) {
                    observer.checkNow();
                }
                return;
            default:
                throw new IllegalStateException("ConnectivityCallback kind " + this.kind);
        }
    }
}

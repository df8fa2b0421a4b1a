package network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.ui.ConnectivityLifecycleObserver;

/**
 * Network callbacks; kind picks the owner. Kind 2 belongs to a ConnectivityLifecycleObserver: when
 * a network with internet comes up while the sync gate holds (registered), a sync is asked for at
 * once.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public ConnectivityCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 2: {
                ConnectivityLifecycleObserver observer = (ConnectivityLifecycleObserver) this.owner;
                if (observer.registered) {
                    observer.scheduler.schedule();
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("ConnectivityCallback kind " + this.kind);
        }
    }
}

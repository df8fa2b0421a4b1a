package room.ipc;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import runtime.NullChecks;

/**
 * A {@link RemoteCallbackList} subclass that handles the client death event for
 * {@link MultiInstanceInvalidationCallback} instances.
 */
public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    /**
     * Removes the dead callback's client id, passed as the cookie, from the service.
     */
    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        // Both arguments are checked non-null. A cookie that is not an Integer fails its cast on
        // the next lines.
        MultiInstanceInvalidationCallback invalidationCallback = (MultiInstanceInvalidationCallback)callback;
        NullChecks.checkParameter("callback", invalidationCallback);
        NullChecks.checkParameter("cookie", cookie);
        Integer clientId = (Integer)cookie;
        MultiInstanceInvalidationService owner = this.service;
        // The cookie's Integer is the key removed from the service's p when the client's process
        // dies.
        owner.p.remove(clientId);
    }
}

/*
 * Binder interface a client calls to broadcast table invalidations, tagged with its client id.
 */
package room.ipc;

import android.os.IInterface;

public interface MultiInstanceInvalidationService2 extends IInterface {
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

   void broadcastInvalidation(int clientId, String[] tables);
}

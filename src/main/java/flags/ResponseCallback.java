/*
 * Single-method listener taking an id, int status, Throwable, byte body and header Map.
 */
package flags;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String id, int status, Throwable error, byte[] body, Map headers);
}

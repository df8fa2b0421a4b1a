// Stand-in under the decompile's alias name for androidx.room.DelegatingOpenHelper (the interface
// Room's wrapping open helpers implement beside SupportSQLiteOpenHelper).
package room.ipc;

import androidx.room.DelegatingOpenHelper;

public interface IpcListener extends DelegatingOpenHelper {
}

/*
 * Abstract base joining the Database and IpcListener interfaces, adding no members.
 */
package app.base;

import app.sqlite.Database;
import room.ipc.IpcListener;

public abstract class AbstractDispatcher implements Database, IpcListener {
}

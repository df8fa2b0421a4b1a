/*
 * Holds a data-store name, a lock object and a volatile cachedDataStore slot that starts null; the
 * constructor keeps only the name and creates the lock.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

public final class DataStoreHolder {
  public final String name;
  public final Object lock;
  public volatile androidx.datastore.core.DataStore cachedDataStore = null;

  public DataStoreHolder(String name, ReplaceFileCorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
    this.name = name;
    lock = new Object();
  }
}

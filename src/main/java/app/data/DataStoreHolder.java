package app.data;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

public final class DataStoreHolder {
  public final String name;
  public final Object lock;
  public volatile androidx.datastore.core.DataStore cachedDataStore = null;

  public DataStoreHolder(String name, ReplaceFileCorruptionHandler corruptionHandler, ha.l_2 produceMigrations, CoroutineScope scope) {
    this.name = name;
    lock = new Object();
  }
}

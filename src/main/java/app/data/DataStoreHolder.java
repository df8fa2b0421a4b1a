package app.data;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

public final class DataStoreHolder {
  public final String name;
  public final Object lock;
  public volatile androidx.datastore.core.DataStore cachedDataStore = null;

  public DataStoreHolder(String name1, ReplaceFileCorruptionHandler serializer, ha.l_2 produceMigrations, CoroutineScope scope) {
    name = name1;
    lock = new Object();
  }
}

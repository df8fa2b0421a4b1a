package app.data;

import sa.t_2;

import flags.t2_2;

public final class DataStoreHolder {
  public final String name;
  public final Object lock;
  public volatile b1.c_2 cachedDataStore = null;

  public DataStoreHolder(String name1, t2_2 serializer, ha.l_2 produceMigrations, t_2 scope) {
    name = name1;
    lock = new Object();
  }
}

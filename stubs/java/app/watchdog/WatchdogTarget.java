// Stand-in under the decompile's alias name for play-services-ads-identifier's AdvertisingIdClient,
// which is not served: its watchdog thread only calls finish() on it, here onTimeout().
package app.watchdog;

public interface WatchdogTarget {
    void onTimeout();
}

// Stand-in under the decompile's alias name for com.google.firebase.crashlytics.FirebaseCrashlytics:
// a() is getInstance(), b() log(), c() setCustomKey(); each hands on to the real instance.
package j8;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class b_2 {
    public final FirebaseCrashlytics crashlytics;

    private b_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static b_2 a() {
        return new b_2(FirebaseCrashlytics.getInstance());
    }

    public final void b(String message) {
        crashlytics.log(message);
    }

    public final void c(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }
}

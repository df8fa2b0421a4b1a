/*
 * Declares a client contract of twelve methods built on Play services types: progress and sign-out
 * callbacks, an account accessor with a set, a name, and results that are features, a set, a
 * string, an int and flags.
 */
package d5;

import java.util.Set;

public interface c_2 {
    boolean a();

    Set b();

    void c(com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks listener);

    void d(String name);

    int e();

    boolean f();

    com.google.android.gms.common.Feature[] g();

    void h();

    void i(com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks handler);

    String j();

    void k(com.google.android.gms.common.internal.IAccountAccessor keepAlive, Set tags);

    boolean l();
}

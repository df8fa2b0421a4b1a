/*
 * Handles a constraint through a flow rather than through a direct check. a is true when
 * workSpec.j.a() is non-null. b rejects any spec for which a is true, and c builds a new va.c_2
 * from the given constraints and this controller. delayMs is fixed at
 * WorkConstraintsTrackerKt.DELAY_MS, 1000.
 */
package app.flow;

import android.net.ConnectivityManager;

import androidx.lifecycle.w0;

import g3.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestController implements d3.d_2 {
    public final ConnectivityManager connectivityManager;
    public final long delayMs;

    public NetworkRequestController(ConnectivityManager connectivityManager) {
        long delay = WorkConstraintsTrackerKt.DELAY_MS;
        this.connectivityManager = connectivityManager;
        this.delayMs = delay;
    }

    @Override
    public final boolean a(o_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a() != null;
    }

    @Override
    public final boolean b(o_2 workSpec) {
        // Throws instead of answering whenever a is true; for every other spec it returns false,
        // so b never reports the constraint as active.
        if (a(workSpec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }

    @Override
    public final va.c_2 c(x2.d_2 constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        return new va.c_2(new w0(constraints, this, null, 1), x9.h_2.o, -2, ua.a_2.SUSPEND);
    }
}

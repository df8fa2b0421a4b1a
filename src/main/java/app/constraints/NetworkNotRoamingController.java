/*
 * Matches work specs whose constraints field a equals 4 and treats the tracked state as unmet when
 * either field a or field d is false, reporting reason 7.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import x2.Logger;

public final class NetworkNotRoamingController extends
        BaseConstraintController {

    public final int reason;

    static {
        Logger.f("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(e3.f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.reason = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.a == 4;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        c3.f_2 state = (c3.f_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Both fields must be true to pass; for example, a true and d false gives true, meaning
        // constrained.
        return !state.a || !state.d;
    }
}

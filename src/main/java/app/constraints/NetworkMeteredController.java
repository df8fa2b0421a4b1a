/*
 * Decides whether a work spec is held back by the metered-network constraint. hasConstraint
 * selects specs whose constraints field a equals 5. isValueConstrained reads the tracker's state
 * and counts it as unmet when field a is false or, from API 26, when field c is false.
 */
package app.constraints;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import x2.Logger;

/** Controller for the metered network constraint. */
public final class NetworkMeteredController extends BaseConstraintController {

    public static final String TAG = Logger.f("NetworkMeteredCtrlr");

    public final int reason;

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.a == 5;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        c3.f_2 state = (c3.f_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        boolean boolValue = state.a;
        // Below API 26 field c is ignored, so a state with a true and c false passes here but is
        // constrained on later versions.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.d().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !boolValue;
        }
        return !boolValue || !state.c;
    }

    public NetworkMeteredController(e3.f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.reason = 7;
    }
}

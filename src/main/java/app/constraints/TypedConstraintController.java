/*
 * One controller class covers several constraint kinds, and the int type chosen at construction
 * decides both which work specs match and how the tracked value is judged. The e3.a_2 constructor
 * fixes type 1 with reason 5, while the e3.f_2 constructor takes the type and derives the reason
 * from it. Types 2 and 3 read a c3.f_2 state, and every other type reads a Boolean.
 */
package app.constraints;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

/**
 * Controller for several constraint kinds, selected by its type.
 */
public final class TypedConstraintController extends BaseConstraintController {

    /**
     * Set once in a constructor; values outside 0 to 3 reach the default branches, so type 4
     * matches on flag f in hasConstraint.
     */
    public final int type;
    public final int reason;

    public TypedConstraintController(e3.a_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.type = 1;
        this.reason = 5;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Types 0, 1 and the default read flags c, e and f of workSpec.constraints; types 2 and 3
        // compare its field a.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.c;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.e;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.a == 2;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                int networkType = workSpec.constraints.a;
                // Value 6 counts only from API 30; on earlier versions only value 3 matches.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.f;
        }
    }

    @Override
    public final int getReason() {
        // Every branch returns the same field, so the reason depends only on what the constructor
        // stored.
        switch (this.type) {
            case 0:
                return this.reason;
            case 1:
                return this.reason;
            case 2:
                return this.reason;
            case 3:
                return this.reason;
            default:
                return this.reason;
        }
    }

    public TypedConstraintController(e3.f_2 tracker, int i) {
        super(tracker);
        this.type = i;
        // Types 2 and 3 get reason 7, type 4 gets 9, and any other type, including 0 and 1, gets
        // 6.
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 7;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 7;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 9;
                break;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 6;
                break;
        }
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        boolean boolValue;
        switch (this.type) {
            case 2:
                c3.f_2 state = (c3.f_2) value;
                Intrinsics.checkNotNullParameter(state, "value");
                boolValue = state.a;
                // From API 26 both a and b must be true to pass; earlier versions check only a.
                return Build.VERSION.SDK_INT >= 26 ? !boolValue || !state.b : !boolValue;
            case 3:
                c3.f_2 state2 = (c3.f_2) value;
                Intrinsics.checkNotNullParameter(state2, "value");
                // Here c being true counts as unmet, the opposite of field a: a true with c false
                // passes, while a true with c true is constrained.
                return !state2.a || state2.c;
            default:
                // Other types expect a Boolean and are constrained when it is false.
                boolValue = ((Boolean) value);
                break;
        }
        return !boolValue;
    }
}

package app.constraints;

import androidx.work.impl.model.WorkSpec;

import x9.h_2;

/**
 * Parent class for controllers that check a constraint against the value of a tracker.
 */
public abstract class BaseConstraintController implements ConstraintController {

    /**
     * Read on every isConstrained call; each subclass casts the value to the type it expects.
     */
    public final e3.f_2 tracker;

    public BaseConstraintController(e3.f_2 tracker) {
        this.tracker = tracker;
    }

    /**
     * @return {@code true} if {@code value} (which was received from
     *     {@link e3.f_2#a()}) doesn't
     *     meet the required constraint.
     */
    public abstract boolean isValueConstrained(Object value);

    /**
     * Reason code reported for the constraint of this controller.
     */
    public abstract int getReason();

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // Short-circuits, so the tracker is read only for specs that carry the constraint; specs
        // without it are never reported as constrained.
        return hasConstraint(workSpec) && isValueConstrained(tracker.a());
    }

    @Override
    public final va.c_2 track(androidx.work.Constraints constraints) {
        // flow over the tracker, suspending when its buffer is full
        androidx.lifecycle.c_2 producer = new androidx.lifecycle.c_2(this, null, 9);
        return new va.c_2(producer, h_2.o, -2, ua.a_2.SUSPEND);
    }

}

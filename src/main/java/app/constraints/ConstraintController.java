package app.constraints;

import androidx.work.impl.model.WorkSpec;

/**
 * Contract for one constraint kind: deciding which work specs carry it and when the tracked value
 * fails it.
 */
public interface ConstraintController {

    /**
     * Checks if a particular work spec carries the constraint of this controller.
     */
    boolean hasConstraint(WorkSpec workSpec);

    /**
     * Checks whether a particular work spec carries the constraint and the tracked value does
     * not meet it.
     */
    boolean isConstrained(WorkSpec workSpec);

    /**
     * Returns a flow built over the tracker of this controller for the given constraints.
     */
    kotlinx.coroutines.flow.Flow track(androidx.work.Constraints constraints);
}

package app.constraints;

import g3.o_2;

/**
 * Contract for one constraint kind: deciding which work specs carry it and when the tracked value
 * fails it.
 */
public interface ConstraintController {

    /**
     * Checks if a particular work spec carries the constraint of this controller.
     */
    boolean hasConstraint(o_2 workSpec);

    /**
     * Checks whether a particular work spec carries the constraint and the tracked value does
     * not meet it.
     */
    boolean isConstrained(o_2 workSpec);

    /**
     * Returns a flow built over the tracker of this controller for the given constraints.
     */
    va.c_2 track(x2.d_2 constraints);
}

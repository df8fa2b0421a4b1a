package app.constraints;

import ua.r_2;

/** Holds a constraint controller together with its flow producer. */
public final class ConstraintPair {

    public final BaseConstraintController controller;

    /**
     * Fixed at construction; neither field is null-checked, both are stored exactly as given.
     */
    public final r_2 flow;

    public ConstraintPair(
            BaseConstraintController controller, r_2 flow) {
        this.controller = controller;
        this.flow = flow;
    }
}

package app.flow;

import app.flow.c_2;

import g3.o_2;

/**
 * Receives each constraint-state change for a tracked work spec.
 */
public interface WorkConstraintsListener {
    void onConstraintChanged(o_2 workSpec, c_2 constraintsState);
}

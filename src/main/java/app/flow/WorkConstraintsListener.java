/*
 * A single callback that receives a WorkSpec together with a ConstraintsState.
 */
package app.flow;

import androidx.work.impl.constraints.ConstraintsState;

import androidx.work.impl.model.WorkSpec;

public interface WorkConstraintsListener {
    void onConstraintChanged(WorkSpec workSpec, ConstraintsState constraintsState);
}

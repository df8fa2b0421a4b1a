/*
 * Keeps SummaryViewModel.buildSummary's local values in fields while it is suspended, and
 * re-enters that method when the coroutine resumes. The label field tracks where to continue, and
 * result holds the value it resumes with.
 */
package app.summary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.entity.ShiftEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Suspend state for SummaryViewModel.buildSummary.
public final class MonthLoadContinuation extends ContinuationImpl {
    public String dateIso;
    public ShiftEntity monthResult;
    public String monthKey;
    public List cellList;
    public Map shiftsByDay;
    public Map countsByDay;
    public LinkedHashMap dayMap;
    public List cells;
    public ArrayList cellBuffer;
    public Object result;
    public int label;
    public final SummaryViewModel owner;

    public MonthLoadContinuation(SummaryViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark this object as being resumed, before buildSummary is
        // re-entered with it and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSummary(null, this);
    }
}

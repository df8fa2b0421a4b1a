/*
 * Continuation bound to a we owner. It stores the resumed value, a state int and eight public
 * slots, and on resume calls owner.b(null, null, this).
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.internal.measurement.we;

import app.entity.SyncQueueEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StepBContinuation extends ContinuationImpl {

    public final we owner;

    public Object result;
    public int state;

    /**
     * All eight slots start as null, and this class never reads or writes them again, so only code
     * outside it fills them.
     */
    public List batch = null;
    public Set seenIds = null;
    public List entries = null;
    public Iterator iterator = null;
    public Map resultMap = null;
    public List pendingItems = null;
    public String key = null;
    public SyncQueueEntity item = null;

    public StepBContinuation(we owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.b(null, null, this);
    }
}

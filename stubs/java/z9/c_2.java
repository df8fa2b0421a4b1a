// Stand-in under the decompile's alias name for kotlin.coroutines.jvm.internal.ContinuationImpl,
// the base of a suspend function's state frame; hands on to it.
package z9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}

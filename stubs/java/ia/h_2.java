// Stand-in under the decompile's alias name for kotlin.jvm.internal.FunctionAdapter; hands on to it:
// a = getFunctionDelegate.
package ia;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface h_2 extends FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}

// Stand-in under the decompile's alias name for kotlin.jvm.internal.FunctionAdapter (a() is
// getFunctionDelegate()); hands on to it.
package ia;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface h_2 extends FunctionAdapter {
    Function a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}

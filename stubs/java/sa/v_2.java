// Stand-in under the decompile's alias name for kotlinx.coroutines' launch(scope, context, start,
// block) with its default-argument mask; hands on to it.
package sa;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import coroutines.CoroutineLauncher;

public final class v_2 {
    private v_2() {}

    public static Job q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}

/*
 * Runs a captured suspend block on the dispatcher of the scope it is given and returns the block's
 * result. Kind 2 is the only case that produces a value; any other kind checks that the argument
 * is a CoroutineScope and then throws.
 */
package app.data

import kotlin.coroutines.ContinuationInterceptor

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Suspend blocks picked by [kind]; [captured] holds the value each block works on.
 */
class RestoreSuspendTask(
    private val captured: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(param: Any?): Any? {
        return when (kind) {
            2 -> {
                // Throws if the scope's context has no interceptor, or if that interceptor is not
                // a CoroutineDispatcher.
                val dispatcher = (param as CoroutineScope).coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
                val block = captured as suspend CoroutineScope.() -> Any?
                val result = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block at once on the calling thread until its first
                // suspension. Later resumes go through the dispatcher.
                GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                    try {
                        // The deferred carries either the value or the exception, so await returns
                        // the value or rethrows the exception.
                        result.complete(block())
                    } catch (e: Throwable) {
                        result.completeExceptionally(e)
                    }
                }
                // Wait for the result without blocking the dispatcher's thread, even if interrupted
                while (!result.isCompleted) {
                    try {
                        return result.await()
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // Reached only if the deferred was already complete when the loop was checked.
                // getCompleted then returns the value or throws the stored exception.
                result.getCompleted()
            }
            else -> {
                param as CoroutineScope
                throw NullPointerException()
            }
        }
    }
}

package app.data

import androidx.datastore.core.Data
import androidx.datastore.core.State
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

import kotlin.coroutines.ContinuationInterceptor

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Suspend blocks picked by [kind]; [captured] holds the value each block works on.
 */
class RestoreSuspendTask(
    private val captured: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * The kind picks which block runs, and param is cast to the type that block expects. A
     * mismatched param throws ClassCastException.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                // Keys are compared by name, so the stored keys are reduced to strings first.
                val storedKeys = (param as Preferences).asMap().keys.map { it.name }
                val keys = captured as Set<String>
                // The marker set means every key has to be migrated
                keys === MigrationKeys.ALL_KEYS || keys.any { it !in storedKeys }
            }
            1 -> {
                val scope = param as CoroutineScope
                val lifecycleScope = captured as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // Every state except DESTROYED passes this check. A destroyed lifecycle cancels
                // the scope instead of being observed.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            2 -> {
                // The scope must carry a CoroutineDispatcher, or this line throws.
                val dispatcher = (param as CoroutineScope).coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
                val block = captured as suspend CoroutineScope.() -> Any?
                val result = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block on the calling thread until its first suspension.
                GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                    result.complete(block())
                }
                // Keep blocking on the dispatcher until the result arrives, even if interrupted
                while (!result.isCompleted) {
                    try {
                        // This returns from invoke directly with the awaited value.
                        return runBlocking(dispatcher) { result.await() }
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // This is reached only when the block finished before the loop was first checked.
                result.getCompleted()
            }
            3 -> {
                val connection: SQLiteConnection = (param as RawConnectionAccessor).rawConnection
                (captured as (SQLiteConnection) -> Any?).invoke(connection)
            }
            4 -> {
                val state = param as State<*>
                // This is true only for a Data state whose version does not exceed the captured
                // state's version.
                state is Data<*> && state.version <= (captured as State<*>).version
            }
            else -> {
                param as CoroutineScope
                throw NullPointerException()
            }
        }
    }
}

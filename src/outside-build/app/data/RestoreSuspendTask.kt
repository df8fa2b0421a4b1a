// Moved out of the build, unchanged: branches of src/main/java/app/data/RestoreSuspendTask.kt, library
// code (not the app's restore) that reaches only library-internal members: 0 DataStore's
// SharedPreferencesMigration key check (MIGRATE_ALL_KEYS), 1 lifecycle's LifecycleCoroutineScopeImpl
// register, 3 Room's RawConnectionAccessor, 4 DataStore's Data/State version check.
package app.data

import androidx.datastore.core.Data
import androidx.datastore.core.State
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.cancel

class RestoreSuspendTask(
    private val captured: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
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
        }
    }
}

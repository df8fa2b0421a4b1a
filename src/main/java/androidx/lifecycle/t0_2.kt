package androidx.lifecycle

import android.database.sqlite.SQLiteConstraintException
import kotlinx.coroutines.CoroutineScope
import app.staff.ui.StaffViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend steps launched with launch(); kind picks the step: 6 adds a staff member. The other cases
 * are parked in src/outside-build/androidx/lifecycle/t0_2.kt until their classes compile.
 */
class t0_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> runCaseSix(first as StaffViewModel, second as String, third as () -> Unit, fourth as (String) -> Unit)
            else -> throw IllegalStateException("t0_2 kind $kind is parked")
        }
    }

    suspend fun runCaseSix(
        viewModel: StaffViewModel,
        name: String,
        onSuccess: () -> Unit,
        onDuplicate: (String) -> Unit
    ) {
        try {
            viewModel.staffRepository.createStaff(name.trim())
            onSuccess()
        } catch (exception: SQLiteConstraintException) {
            onDuplicate("A staff member with this name already exists")
        }
    }


}

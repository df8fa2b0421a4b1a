package androidx.lifecycle

import android.database.sqlite.SQLiteConstraintException
import app.coroutines.ProductManagementViewModel
import app.staff.ui.StaffViewModel
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Save steps launched from the product and staff dialogs; kind picks the step: 1 adds a product
 * (name, price), 2 renames a staff member (id, name). The success callback runs once the row is
 * written; a name that another row already holds (the unique name index) reports the duplicate
 * message to the failure callback instead.
 */
class v0_2(
    val viewModel: Any?,
    val first: Any?,
    val second: Any?,
    val onSuccess: Function0<*>,
    val onFailure: Function1<String, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> try {
                (viewModel as ProductManagementViewModel).repository.createProduct(first as String, second as BigDecimal)
                onSuccess()
            } catch (exception: SQLiteConstraintException) {
                onFailure("A product with this name already exists")
            }
            2 -> try {
                (viewModel as StaffViewModel).staffRepository.renameStaff(first as String, second as String)
                onSuccess()
            } catch (exception: SQLiteConstraintException) {
                onFailure("A staff member with this name already exists")
            }
            else -> throw IllegalStateException("v0_2 kind $kind")
        }
    }
}

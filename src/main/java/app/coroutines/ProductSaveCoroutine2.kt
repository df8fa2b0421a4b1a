package app.coroutines

import android.database.sqlite.SQLiteConstraintException
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Save steps launched as suspend lambdas; the constructor picks the role. The product dialog's edit
 * (kind 0) writes the new name and price of an existing product; the success callback runs once the
 * row is written, and a name that another product already holds reports the duplicate message to
 * the failure callback instead.
 */
class ProductSaveCoroutine2 : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val viewModel: Any?
    val productId: String?
    val name: String?
    val price: BigDecimal?
    val onSuccess: Function0<*>?
    val onFailure: Function1<String, *>?

    constructor(
        viewModel: ProductManagementViewModel,
        productId: String,
        name: String,
        price: BigDecimal,
        onSuccess: Function0<*>,
        onFailure: Function1<String, *>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) {
        this.kind = 0
        this.viewModel = viewModel
        this.productId = productId
        this.name = name
        this.price = price
        this.onSuccess = onSuccess
        this.onFailure = onFailure
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> try {
                (viewModel as ProductManagementViewModel).repository.updateProductPrice(productId!!, name!!, price!!)
                onSuccess!!()
            } catch (exception: SQLiteConstraintException) {
                onFailure!!("A product with this name already exists")
            }
            else -> throw IllegalStateException("ProductSaveCoroutine2 kind $kind")
        }
    }
}

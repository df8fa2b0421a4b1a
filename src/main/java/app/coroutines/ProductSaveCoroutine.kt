package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProductSaveCoroutine(
    val viewModel: ProductManagementViewModel,
    val productId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    // Selects which repository call runs
    val caseId: Int
    ) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // caseId 0 calls updateProduct (archive); any other value calls updateProductById
        // (unarchive).
        when(caseId){
            0 -> {
                viewModel.repository.updateProduct(productId)
            }
            else -> {
                viewModel.repository.updateProductById(productId)
            }
        }
    }
}

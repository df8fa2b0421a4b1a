package app.coroutines

import kotlinx.coroutines.CoroutineScope

class ProductSaveCoroutine(
    val viewModel: ProductManagementViewModel,
    val productId: String,
    // Selects which repository call runs
    val caseId: Int
    ) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // caseId 0 calls updateProductById; any other value calls updateProduct.
        when(caseId){
            0 -> {
                viewModel.repository.updateProductById(productId)
            }
            else -> {
                viewModel.repository.updateProduct(productId)
            }
        }
    }
}

package app.bakery.ui

class ShiftMapCollector(
    val owner: ActiveShiftViewModel,
    val kind: Int,
) {
    suspend fun collect() {
        // Kind 0 reads once and returns. Other kinds suspend, replacing the map per emission.
        // Repeated ids keep the last name.
        if (kind == 0) {
            owner.quantities.value = owner.repository.productRepository.getProducts()
                .associate { product -> product.id to product.name }
            return
        }
        owner.repository.productRepository.observeProducts().collect { products ->
            owner.quantities.value = products.associate { it.id to it.name }
        }
    }
}

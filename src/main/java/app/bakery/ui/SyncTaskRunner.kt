/*
 * Creates one BAKED baking entry for the given shift, product and quantity through the owner's
 * repository.
 */
package app.bakery.ui

import app.sync.BakingKind

class SyncTaskRunner {
    suspend fun runBakingEntry(
        owner: ShopViewModel,
        shiftId: String,
        productId: String,
        quantity: Int,
    ) {
        owner.container.bakingRepository.createBakingEntry(shiftId, productId, quantity, BakingKind.BAKED)
    }
}

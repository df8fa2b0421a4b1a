package app.bakery.ui

/**
 * Each subclass reloads one record by id through its own repository, taken from the owner.
 */
sealed class ReloadCoroutine(
    protected val owner: ActiveShiftViewModel,
    protected val id: String,
) {
    class BakingEntry(owner: ActiveShiftViewModel, id: String) : ReloadCoroutine(owner, id) {
        suspend fun reload() {
            owner.repository.syncRepository.updateBakingEntry(id)
        }
    }

    class CashTransaction(owner: ActiveShiftViewModel, id: String) : ReloadCoroutine(owner, id) {
        suspend fun reload() {
            owner.repository.cashRepository.updateCashTransaction(id)
        }
    }
}

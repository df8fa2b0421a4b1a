/*
 * Runs one shift-scoped repository read as a suspend function, choosing the source by the integer
 * kind fixed at construction, so each instance always performs the same single query.
 */
package app.summary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads one shift-keyed list for a [ShiftDetailViewModel]:
 * 0 = baking entries, 1 = leftover items, otherwise price snapshots.
 */
class KeyedLoadCoroutine(
    private val viewModel: ShiftDetailViewModel,
    private val shiftId: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Any kind other than 0 or 1, including negatives, falls to the price snapshot branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> viewModel.container.bakingRepository.observeBakingEntriesByShift(shiftId).first()
            1 -> viewModel.container.leftoverRepository.getLeftoverItemsByShift(shiftId)
            else -> viewModel.container.priceSnapshotRepository.getPriceSnapshotsByShift(shiftId)
        }
}

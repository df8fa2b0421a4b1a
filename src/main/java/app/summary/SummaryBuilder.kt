/*
 * Builds the day's shift summary cards: it reads one snapshot of the shifts for the parsed date,
 * keeps closed ones ordered by opening time and maps each to a numbered card. It then posts the
 * cards and clears the loading flag on the view model.
 */
package app.summary

import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate

internal class SummaryBuilder(
    private val dateText: String,
    private val viewModel: SummaryViewModel
) {
    suspend fun build() {
        // Text that is not an ISO date such as 2024-05-01 throws here, so nothing is posted.
        val date = LocalDate.parse(dateText)
        val shiftRepository = viewModel.repository.shiftRepository

        val closedShifts = shiftRepository.observeShiftsOn(date).first().filter { shift ->
            shift.status == "CLOSED"
        }.sortedBy { it.openedAt }

        val cards = closedShifts.mapIndexed { index, shift ->
            val cashier: app.entity.StaffEntity? = viewModel.repository.staffRepository.observeStaffById(shift.staffId).first()
            // Falls back to the raw staff id when no staff record exists.
            val staffName = cashier?.name ?: shift.staffId
            val openedAt = viewModel.timeFormatter.format(Instant.ofEpochMilli(shift.openedAt))
            val closedAt = shift.closedAt?.let {
                viewModel.timeFormatter.format(Instant.ofEpochMilli(it)) ?: "—"
            } ?: "—"
            // Missing cash amounts count as zero.
            val expected = BigDecimal(shift.expectedCash ?: "0")
            val actual = BigDecimal(shift.actualCash ?: "0")
            val discrepancy = BigDecimal(shift.discrepancy ?: "0")
            // Integer division truncates: 150000 ms gives 2 minutes; unclosed shifts get null.
            val minutesWorked = shift.closedAt?.let {
                ((it.toLong() - shift.openedAt) / 60000L).toInt()
            }
            DayShiftCardUiItem(
                shift.id,
                index + 1,
                staffName,
                openedAt,
                closedAt,
                minutesWorked,
                expected,
                actual,
                discrepancy,
                discrepancy.compareTo(BigDecimal.ZERO) == 0
            )
        }

        viewModel.mutableResult.postValue(cards)

        viewModel.mutableLoading.postValue(false)
    }

}

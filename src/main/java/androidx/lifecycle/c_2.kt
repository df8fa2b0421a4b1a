package androidx.lifecycle

import app.summary.ActiveDay
import app.summary.BlankCell
import app.summary.CalendarMonthUiState
import app.summary.CalendarViewModel
import app.summary.EmptyDay
import app.util.CompatUtils
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend blocks launched on a scope; kind picks the role.
 * 28: a day card's print: the shift's report built by the day's view model, then printed.
 * 29: the history month: its closed shifts summed per day into the calendar's cells.
 */
class c_2(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            28 -> printShift(first as DayDetailFragment, second as String)
            29 -> loadMonth(first as CalendarViewModel, second as YearMonth)
            else -> throw UnsupportedOperationException("c_2 kind $kind")
        }
    }

    private suspend fun printShift(fragment: DayDetailFragment, shiftId: String) {
        val report = fragment.viewModel.buildSummary(shiftId) ?: return
        CompatUtils.printShiftReport(fragment, report)
    }

    private suspend fun loadMonth(viewModel: CalendarViewModel, month: YearMonth) {
        val zone = viewModel.zoneId
        val from = month.atDay(1).atStartOfDay(zone).toInstant().toEpochMilli()
        val to = month.plusMonths(1).atDay(1).atStartOfDay(zone).toInstant().toEpochMilli()
        // Only closed shifts count, as on the day's list.
        val shifts = viewModel.repository.shiftRepository.getShiftsOpenedBetween(from, to)
            .filter { it.status == "CLOSED" }
        val byDay = shifts.groupBy { Instant.ofEpochMilli(it.openedAt).atZone(zone).toLocalDate() }
        val today = LocalDate.now(zone)
        val cells = ArrayList<Any>()
        // Weeks start on Monday: blank cells fill the grid up to the first day's weekday.
        repeat(month.atDay(1).dayOfWeek.value - 1) { cells.add(BlankCell.INSTANCE) }
        for (day in 1..month.lengthOfMonth()) {
            val date = month.atDay(day)
            val dayShifts = byDay[date]
            if (dayShifts == null) {
                cells.add(EmptyDay(day))
            } else {
                cells.add(
                    ActiveDay(
                        day, date.toString(), dayShifts.sumOf { BigDecimal(it.actualCash ?: "0") },
                        dayShifts.sumOf { BigDecimal(it.discrepancy ?: "0") }, date == today
                    )
                )
            }
        }
        viewModel._monthState.k(
            CalendarMonthUiState(
                viewModel.monthFormatter.format(month), cells, shifts.size,
                shifts.sumOf { BigDecimal(it.revenue ?: "0") }, shifts.sumOf { BigDecimal(it.netTransactions ?: "0") }
            )
        )
        viewModel._loading.k(false)
    }
}

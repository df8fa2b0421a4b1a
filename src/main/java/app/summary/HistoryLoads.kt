package app.summary

import app.util.CompatUtils
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth

// The suspend work of the history screens, run by androidx.lifecycle.c_2 kinds 28 and 29.

/** A day card's print: the shift's report built by the day's view model, then printed. */
suspend fun printShiftOfDay(fragment: DayDetailFragment, shiftId: String) {
    val report = fragment.viewModel.buildSummary(shiftId) ?: return
    CompatUtils.printShiftReport(fragment, report)
}

/** The history month: its closed shifts summed per day into the calendar's cells. */
suspend fun loadCalendarMonth(viewModel: CalendarViewModel, month: YearMonth) {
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

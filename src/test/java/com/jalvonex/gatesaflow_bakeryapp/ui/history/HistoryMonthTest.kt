/*
 * Creates three closed shifts in the previous month through the repositories, then opens
 * MainActivity's history screen and steps back one month. It checks the month's totals, the
 * calendar's blank and active day cells, each day's over or short, and the day detail list.
 * Fragments are looked up with current(), which reads the destination shown inside the nested
 * navigation host. Every wait advances the main looper's clock in 20 ms steps so that list layout
 * runs. debug() adds the month label, shift count and visible cells to a timeout message.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.history

import android.os.Looper
import android.widget.TextView
import app.entity.ShiftEntity
import app.summary.ActiveDay
import app.summary.BlankCell
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(AppTestRunner::class)
class HistoryMonthTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication
    private lateinit var activity: MainActivity

    /**
     * Gives null while no destination, or a fragment of another type, is shown.
     */
    private inline fun <reified T> current(): T? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? T

    // Advancing the clock also runs the frames that lay out the lists.
    private fun waitFor(done: () -> Boolean) =
        TestSupport.waitFor({ "at " + activity.navController.currentDestination + debug() }, stepMillis = 20, done = done)

    private fun debug(): String {
        // Returns an empty string unless the history screen is current. Each visible cell prints
        // as its day number, a colon and its cash text.
        val h = current<ShiftHistoryFragment>() ?: return ""
        val g = h.binding.recyclerCalendar
        return " month=" + h.binding.monthView.text + " count=" + h.binding.shiftCountView.text + " cells=" +
            (0 until g.childCount).map { g.getChildAt(it).findViewById<TextView>(R.id.text_day_number).text.toString() + ":" + g.getChildAt(it).findViewById<TextView>(R.id.text_actual_cash).text }
    }

    /** A shift opened on [day] at [time] and closed with its totals, through the repositories. */
    private fun closedShift(staff: String, day: java.time.LocalDate, time: String, revenue: String, net: String, actual: String): String = runBlocking {
        val repository = app.container.shiftRepository
        // Converts the local time on [day] to epoch millis with the system zone.
        val openedAt = day.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val id = repository.createShift(staff, BigDecimal("20"), openedAt)
        // Expected cash is revenue plus net transactions; for example "20" and "-10" give 10.
        val expected = BigDecimal(revenue) + BigDecimal(net)
        // Rewrites the row as closed, with a close time 8 hours after opening and actual minus
        // expected as discrepancy. For revenue 20, net -10 and actual 8, that gives expected 10
        // and discrepancy -2.
        repository.updateShift(
            ShiftEntity.copy(
                repository.getShiftById(id)!!, null, null, 0, openedAt + 8 * 3_600_000, revenue, net, expected.toPlainString(),
                actual, (BigDecimal(actual) - expected).toPlainString(), 22
            )
        )
        id
    }

    @Test
    fun theMonthShowsEachDaysOverOrShortAndTheMonthsTotals() {
        TestSupport.storeActivation(app)
        // The shifts go in last month, so the screen must be stepped back once from where it
        // opens.
        val month = YearMonth.now().minusMonths(1)
        val staff = runBlocking { app.container.staffRepository.createStaff("Anna Berg") }
        // Day 3 at 14:00: expected 10, counted 8, so 2.00 short.
        closedShift(staff, month.atDay(3), "14:00", "20", "-10", "8")
        // Day 3 at 06:00: expected 25, counted 26, so 1.00 over. Day 3 therefore totals -1.00.
        closedShift(staff, month.atDay(3), "06:00", "30", "-5", "26")
        // Day 10: expected and counted are both 12.50, so the shift is even.
        closedShift(staff, month.atDay(10), "07:30", "12.50", "0", "12.50")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.navController.navigate(R.id.nav_history)
        // The month label is filled in once the history screen has loaded its first month.
        waitFor { current<ShiftHistoryFragment>()?.binding?.monthView?.text?.isNotEmpty() == true }
        val history = current<ShiftHistoryFragment>()!!
        history.binding.btnPrevMonth.performClick()
        val monthName = month.format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH))
        // Waits for all three (label, count and an ActiveDay in the adapter list) so the asserts
        // below read the stepped-back month.
        waitFor { history.binding.monthView.text.toString() == monthName && history.binding.shiftCountView.text.toString() == "3" &&
            (history.binding.recyclerCalendar.adapter as app.summary.CalendarDayAdapter).currentList.any { it is ActiveDay } }

        assertEquals(month.year.toString(), history.binding.yearView.text.toString())
        // Revenue is 20 + 30 + 12.50.
        assertEquals("€ 62.50", history.binding.revenueView.text.toString())
        // The month's net cash is negative, and shows so.
        assertEquals("-€ 15.00", history.binding.netCashView.text.toString())
        val grid = history.binding.recyclerCalendar
        val cells = (0 until grid.adapter!!.itemCount).map { (grid.adapter as app.summary.CalendarDayAdapter).let { a -> a.currentList[it] } }
        // The leading blanks number the ISO weekday of day 1 minus 1, so weeks in the grid start
        // on Monday (a Monday start gives 0 blanks, a Sunday start 6).
        assertEquals(month.atDay(1).dayOfWeek.value - 1, cells.count { it is BlankCell })
        val days = cells.filterIsInstance<ActiveDay>()
        // Only days with shifts are ActiveDay cells. Day 3 sums -2 and +1 to -1.00, and day 10 is
        // 0.00. setScale(2) makes the comparison ignore how many decimals the sum carries.
        assertEquals(listOf(3 to BigDecimal("-1.00"), 10 to BigDecimal("0.00")), days.map { it.dayOfMonth to it.totalDiscrepancy.setScale(2) })
        // Scrolls to the top and returns the laid-out cell whose number reads 3, or null while
        // none is shown; the waits below tolerate that null.
        val cell3 = { grid.scrollToPosition(0); (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.text_day_number).text.toString() == "3" } }
        assertEquals("-€ 1.00", cell3()!!.findViewById<TextView>(R.id.text_actual_cash).text.toString())

        // Next month moves the label back.
        history.binding.btnNextMonth.performClick()
        // One month forward from last month is the current month.
        waitFor { history.binding.monthView.text.toString() == YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH)) }
        history.binding.btnPrevMonth.performClick()
        // cell3 is looked up again each round, because stepping months rebuilds the grid and
        // rebinds its views.
        waitFor { history.binding.shiftCountView.text.toString() == "3" && cell3()?.findViewById<TextView>(R.id.text_actual_cash)?.text.toString() == "-€ 1.00" }

        // A day lists its shifts in opening order.
        cell3()!!.performClick()
        waitFor { current<DayDetailFragment>()?.binding?.recyclerShifts?.childCount == 2 }
        val day = current<DayDetailFragment>()!!.binding!!
        assertEquals("2 shifts", day.textSubtitle.text.toString())
        // Each card reads open time, actual cash and badge. The 06:00 shift comes first though it
        // was created second, so the list follows opening time. The badges +1.00 and -2.00 match
        // the values worked out above.
        assertEquals(
            listOf("06:00|€ 26.00|+€ 1.00", "14:00|€ 8.00|-€ 2.00"),
            (0 until day.recyclerShifts.childCount).map { i ->
                val card = day.recyclerShifts.getChildAt(i)
                listOf(R.id.text_open_time, R.id.text_actual_cash, R.id.text_discrepancy_badge)
                    .joinToString("|") { card.findViewById<TextView>(it).text }
            }
        )
    }
}

/*
 * Edits a shift closed two days ago through the UI. The day detail's edit button leads to a PIN
 * prompt, the edit dialog refuses a negative counted amount and stays open, and saving 95 rewrites
 * the stored shift, queues an update event and refreshes the detail screen. The PIN hash is
 * written straight into prefs, and the shift is closed through the repository before the activity
 * starts. rows() reads the database directly, so the asserts check stored values as well as the
 * screen.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.history

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.coroutines.PinEntryDialog
import app.entity.ShiftEntity
import app.storage.AppPreferences
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

@RunWith(AppTestRunner::class)
class ShiftEditTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication
    private lateinit var activity: MainActivity

    private inline fun <reified T> current(): T? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? T

    /**
     * Joins each row's columns with "|" and writes SQL NULL as "null", so whole rows compare as
     * plain strings.
     */
    private fun rows(sql: String): List<String> = app.container.database.openHelper.writableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
    }

    private fun waitFor(done: () -> Boolean) = TestSupport.waitFor({ "at " + activity.navController.currentDestination }, stepMillis = 20, done = done)

    @Test
    fun editingAClosedShiftAsksForThePinRefusesANegativeAmountAndSavesTheNewCount() {
        TestSupport.storeActivation(app)
        // Stores the hash of 1234 that AppPreferences.hashPin computes; the PIN typed below is the
        // same 1234.
        app.pinRepository.prefs.edit().putString("pin_hash", AppPreferences.hashPin("1234")).commit()
        val day = LocalDate.now().minusDays(2)
        val shift = runBlocking {
            val staff = app.container.staffRepository.createStaff("Anna Berg")
            val repository = app.container.shiftRepository
            // 06:00 local time two days ago. Closing 28,800,000 ms later means 8 hours.
            val openedAt = day.atTime(6, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val id = repository.createShift(staff, BigDecimal("20"), openedAt)
            // Expected 90, counted 88: 2.00 short.
            repository.updateShift(ShiftEntity.copy(repository.getShiftById(id)!!, null, null, 0, openedAt + 28_800_000, "100", "-10", "90", "88", "-2", 22))
            id
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The day's card opens the shift for editing, behind the PIN.
        activity.navController.navigate(R.id.nav_day_detail, android.os.Bundle().apply { putString("dateIso", day.toString()) })
        waitFor { current<DayDetailFragment>()?.binding?.recyclerShifts?.childCount == 1 }
        current<DayDetailFragment>()!!.binding!!.recyclerShifts.getChildAt(0).findViewById<View>(R.id.btn_edit_shift).performClick()
        // The prompt lives in ShiftDetailFragment's child manager under the tag "pin_verify", so
        // the edit button must first have opened the shift detail.
        waitFor { current<ShiftDetailFragment>()?.childFragmentManager?.findFragmentByTag("pin_verify") != null }
        val detail = current<ShiftDetailFragment>()!!
        val pin = detail.childFragmentManager.findFragmentByTag("pin_verify") as PinEntryDialog
        // The binding is filled only once the dialog's view exists.
        waitFor { pin.binding != null }
        (pin.binding.b as EditText).setText("1234")
        pin.binding.i.performClick()

        // The edit: a negative count is refused, 95 is saved.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_second_amount)?.isShown == true }
        // The dialog shown most recently is the edit dialog.
        val edit = ShadowDialog.getLatestDialog()
        // The field starts with the stored counted amount, 88.
        assertEquals("88", edit.findViewById<EditText>(R.id.et_second_amount).text.toString())
        edit.findViewById<EditText>(R.id.et_second_amount).setText("-5")
        edit.findViewById<View>(R.id.btn_save).performClick()
        // The error text shows and the dialog stays open, so -5 was refused before any save.
        assertEquals(app.getString(R.string.shift_edit_invalid_amount), edit.findViewById<TextView>(R.id.tv_edit_error).text.toString())
        assertTrue(edit.isShowing)
        edit.findViewById<EditText>(R.id.et_second_amount).setText("95")
        // 95 against the expected 90 gives +5.
        edit.findViewById<View>(R.id.btn_save).performClick()

        // Stored and queued with the over/short the new count gives; the detail shows it.
        waitFor { rows("SELECT actualCash FROM shifts").single() == "95" && detail.binding.actualCashView.text.toString() == "€ 95.00" }
        // The status stays CLOSED, the deposit is unchanged at 20, and the discrepancy is 95 - 90
        // = 5.
        assertEquals(listOf("CLOSED|20|95|5"), rows("SELECT status, openingDeposit, actualCash, discrepancy FROM shifts WHERE id = '$shift'"))
        assertEquals("+€ 5.00", detail.binding.discrepancyView.text.toString())
        // The test expects two update events: one from the setup's updateShift and one from the
        // saved edit.
        assertEquals(listOf("shift|updated", "shift|updated"), rows("SELECT entity, action FROM sync_queue WHERE entity = 'shift' AND action = 'updated'"))
    }
}

/*
 * A Robolectric test that opens a shift through the UI: choosing a staff member, entering the
 * opening deposit, and accepting the carry-over list. The staff, product and closed-shift rows are
 * written with raw SQL before MainActivity is built, so home offers to open a shift. The test then
 * checks the new shift row, the price snapshots, the carry-over bake entries and the pending sync
 * queue rows.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.open

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OpenShiftTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication
    /**
     * The writable database; the seed inserts and the later checks both go through it.
     */
    private val db get() = app.container.database.openHelper.writableDatabase
    private lateinit var activity: MainActivity

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /**
     * Joins each row's columns with "|", with NULL written as "null"; for example the snapshot
     * query gives "p1|3.20".
     */
    private fun rows(sql: String): List<String> = db.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
    }

    private fun waitFor(done: () -> Boolean) = TestSupport.waitFor(done = done)

    @Test
    fun openingAShiftWritesTheShiftItsPricesAndCarryOverAndRefusesANegativeDeposit() {
        TestSupport.storeActivation(app)
        // The inserts give values by column position, so they follow the tables' column order; the
        // closed shift sh0 and its Rye leftover of 4 feed the carry-over.
        listOf(
            "INSERT INTO staff VALUES ('s1', 'Anna Berg', 1000, 0, 1000)",
            "INSERT INTO products VALUES ('p1', 'Rye', '3.20', 0, 1000, 1000)",
            "INSERT INTO products VALUES ('p2', 'Roll', '0.50', 0, 2000, 2000)",
            "INSERT INTO shifts (id, staffId, openingDeposit, status, openedAt) VALUES ('sh0', 's1', '20', 'CLOSED', 500)",
            "INSERT INTO leftover_items VALUES ('sh0', 'p1', 4)"
        ).forEach(db::execSQL)
        // setup() runs the whole lifecycle up to visible in one call.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val destination = { activity.navController.currentDestination?.id }
        // The active shift's screen is another area's; any fragment stands in as the target here.
        (activity.navController.graph.findNode(R.id.nav_active_shift) as FragmentNavigator.Destination)
            .setClassName(Fragment::class.java.name)

        // The open-shift group appears only once home has loaded and found no open shift.
        waitFor { activity.findViewById<View>(R.id.group_open_shift)?.isShown == true }
        view<View>(R.id.btn_open_shift).performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_staff)?.childCount == 1 }
        val staffRow = view<RecyclerView>(R.id.recycler_staff).getChildAt(0)
        // The avatar shows the initials of the staff name's two words.
        assertEquals("AB", staffRow.findViewById<TextView>(R.id.tv_avatar)!!.text.toString())
        staffRow.performClick()

        view<EditText>(R.id.et_deposit).setText("-5")
        view<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.open_shift_deposit_error), view<TextInputLayout>(R.id.til_deposit).error)
        // The negative deposit is refused and the screen stays on open shift.
        assertEquals(R.id.nav_open_shift, destination())

        view<EditText>(R.id.et_deposit).setText("25.50")
        view<View>(R.id.btn_confirm).performClick()
        waitFor { destination() == R.id.nav_carry_over }
        // One carry-over row for each product.
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_carry_over)?.childCount == 2 }
        val list = view<RecyclerView>(R.id.recycler_carry_over)
        // Rye starts from the last closed shift's leftover; one Roll is added.
        assertEquals("4", list.getChildAt(0).findViewById<EditText>(R.id.et_quantity)!!.text.toString())
        // Roll has no earlier leftover, so one tap brings it from 0 to 1.
        list.getChildAt(1).findViewById<ImageButton>(R.id.btn_increment)!!.performClick()
        view<View>(R.id.btn_confirm).performClick()
        waitFor { destination() == R.id.nav_active_shift }

        // single() fails unless exactly one shift is open; its columns split into id, staffId and
        // deposit.
        val shift = rows("SELECT id, staffId, openingDeposit FROM shifts WHERE status = 'OPEN'").single().split("|")
        assertEquals(listOf("s1", "25.50"), shift.drop(1))
        val id = shift[0]
        // Each product's price at opening is copied into a snapshot.
        assertEquals(listOf("p1|3.20", "p2|0.50"), rows("SELECT productId, priceAtOpen FROM price_snapshots WHERE shiftId = '$id' ORDER BY productId"))
        // The carry-over quantities are saved as BAKED entries: Rye 4, Roll 1.
        assertEquals(listOf("p1|4|BAKED", "p2|1|BAKED"), rows("SELECT productId, quantity, type FROM baking_entries WHERE shiftId = '$id' ORDER BY productId"))
        // The pending queue holds one row per baking entry, a single row for all the price
        // snapshots, and one row for the shift.
        assertEquals(
            listOf("baking_entry|created", "baking_entry|created", "price_snapshots|created", "shift|created"),
            rows("SELECT entity, action FROM sync_queue WHERE status = 'pending' ORDER BY entity")
        )
    }
}

/*
 * Drives the first-run restore flow end to end. `push` sends sync events straight to a backend
 * that is started once for the class, and `MainActivity`, activated but not yet restored, shows a
 * prompt with the counts the server holds. The first restore meets a baking entry whose shift is
 * absent and must leave all seven tables empty. After the missing events are pushed, Try again
 * must fill each table with one row. The second push adds to what the server already holds, and
 * `waitUntil` pumps the main looper while network and database work finishes on other threads.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(AppTestRunner::class)
class RestoreTest {
    /**
     * These are every table the restore writes; the test checks all of them together, so a partial
     * write to any one of them shows up.
     */
    private val tables = listOf("products", "staff", "shifts", "price_snapshots", "baking_entries", "cash_transactions", "leftover_items")

    @Test
    fun restoreSavesNothingWhenTheSnapshotFailsItsForeignKeysAndEverythingOnceItPasses() {
        push(
            event("e1", "product", "p1", """{"id":"p1","name":"Rye loaf","price":3.5,"isArchived":false,"createdAt":1700000000000,"updatedAt":1700000000000}"""),
            event("e2", "staff", "s1", """{"id":"s1","name":"Mira","isArchived":false,"createdAt":1700000000000,"updatedAt":1700000000000}"""),
            event("e3", "baking_entry", "b1", """{"id":"b1","shiftId":"sh1","productId":"p1","quantity":12,"timestamp":1700003600000,"type":"BAKED","isDeleted":false}"""),
        )
        val app = RuntimeEnvironment.getApplication() as JalvonexFlowApplication
        // `restored = false` is what should bring up the restore prompt instead of home; the
        // prompt's counts come from the events pushed above.
        TestSupport.storeActivation(app, restored = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.layout_prompt).visibility == View.VISIBLE }
        // One product event was pushed, so the prompt counts 1.
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_count_products_num).text.toString())

        // The baking entry points at a shift the snapshot lacks.
        activity.findViewById<View>(R.id.btn_restore).performClick()
        waitUntil { activity.findViewById<View>(R.id.tv_error_detail)?.isShown == true }
        assertTrue(activity.findViewById<TextView>(R.id.tv_error_detail).text.contains("orphan shiftId: sh1"))
        // The table name is the assertion message, so a failure names the table that kept rows.
        tables.forEach { assertEquals(it, 0L, count(app, it)) }

        push(
            event("e4", "shift", "sh1", """{"id":"sh1","staffId":"s1","openingDeposit":50,"isClosed":true,"openedAt":1700000000000,"closedAt":1700030000000,"revenue":42}"""),
            event("e5", "cash_transaction", "c1", """{"id":"c1","shiftId":"sh1","amount":-4.2,"description":"Flour","timestamp":1700007200000,"isDeleted":false}"""),
            event("e6", "price_snapshots", "sh1", """[{"shiftId":"sh1","productId":"p1","priceAtOpen":3.5}]"""),
            event("e7", "leftover_items", "sh1", """[{"shiftId":"sh1","productId":"p1","quantity":2}]"""),
        )
        // The retried restore now sees e1 to e7 together, so the shift that the bake and the cash
        // transaction point at exists.
        activity.findViewById<View>(R.id.btn_try_again).performClick()
        // A new tablet has no PIN yet: the completed restore asks for one before home.
        waitUntil { progressFragment(activity).childFragmentManager.findFragmentByTag("pin_setup") != null }
        // Each table must hold exactly one row, so no event may be written twice by the retried
        // restore.
        tables.forEach { assertEquals(it, 1L, count(app, it)) }
        assertTrue(app.settingsRepository.prefs.getBoolean("recovery_completed", false))
    }

    private fun progressFragment(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // This is the screen that runs the restore; the PIN setup dialog is looked for among its
        // child fragments.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Reads COUNT(*) through Room's open helper without going through any repository; the name is
     * spliced into the SQL, so only names from the fixed table list are passed.
     */
    private fun count(app: JalvonexFlowApplication, table: String): Long =
        app.container.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table")
            .use { it.moveToFirst(); it.getLong(0) }

    private fun waitUntil(condition: () -> Boolean) {
        // Gives up after 30 seconds with an IllegalStateException saying "timed out". The
        // condition is tested before the first idle, so a condition that already holds returns at
        // once.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets network and database threads make progress between drains of
            // the looper.
            Thread.sleep(20)
        }
    }

    /**
     * `payload` is spliced in unquoted, so it must itself be JSON: an object for single-entity
     * events, or an array for price_snapshots and leftover_items, whose entity_id is the shift id.
     */
    private fun event(id: String, entity: String, entityId: String, payload: String) =
        """{"event_id":"$id","occurred_at":"2023-11-14 22:13:20","entity":"$entity","entity_id":"$entityId","action":"created","schema_version":1,"payload":$payload}"""

    /** What the tablet's sync pushed before: events for the stored test device. */
    private fun push(vararg events: String) {
        // All the events go out in one POST, inside a single "events" array.
        val connection = URL("http://127.0.0.1:${backend.port}/api/v1/sync/push").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("X-Device-Id", "device-test-1")
        connection.outputStream.use { it.write("""{"events":[${events.joinToString(",")}]}""".toByteArray()) }
        // For an HTTP error status, reading inputStream throws an IOException, so a refused push
        // fails here; a success reply that still carries an "error" key fails on the check below.
        val body = connection.inputStream.bufferedReader().readText()
        check(!body.contains("\"error\"")) { body }
    }

    companion object {
        /**
         * One backend serves both the pushes and the app for every test in the class; it is
         * started before the first test and closed after the last.
         */
        private lateinit var backend: TestSupport.Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = TestSupport.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
        }
    }
}

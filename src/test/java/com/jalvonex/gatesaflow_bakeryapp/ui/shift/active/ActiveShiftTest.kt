/*
 * Tests the active-shift screen against a real database. The @Before creates a staff member, a
 * product priced 2.50, a shift with a 50.00 opening deposit and that product's price snapshot;
 * each test then logs, voids or edits through the screen's dialogs. Three tests host
 * `ActiveShiftFragment` alone in a plain `AppCompatActivity`, while the preview test goes through
 * `MainActivity`'s navigation. After each action, `waitFor` polls in turn for the table rows, the
 * sync_queue row the write must add, and the text the screen shows. Deletes are checked as
 * isDeleted = 1 and a queued "updated" event, not as removed rows.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.active

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.bakery.ui.ShiftActionsClickListener
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.storage.AppPreferences
import app.sync.BakingKind
import app.ui.ExpandableProductCard
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.time.Duration

@RunWith(AppTestRunner::class)
class ActiveShiftTest {
    private lateinit var app: JalvonexFlowApplication
    private lateinit var staffId: String
    private lateinit var productId: String
    private lateinit var shiftId: String

    @Before
    fun openShift() {
        app = RuntimeEnvironment.getApplication() as JalvonexFlowApplication
        TestSupport.storeActivation(app)
        val container = app.container
        runBlocking {
            staffId = container.staffRepository.createStaff("Anna")
            productId = container.productRepository.createProduct("Rye", BigDecimal("2.50"))
            // The shift is opened at the current time with an opening deposit of 50.00.
            shiftId = container.shiftRepository.createShift(staffId, BigDecimal("50.00"), System.currentTimeMillis())
            // Gives the shift a recorded price of 2.50 for the product, the same as the product's
            // own price.
            container.priceSnapshotRepository.uploadPriceSnapshots(arrayListOf(PriceSnapshotEntity(shiftId, productId, "2.50")))
        }
    }

    /**
     * Returns the first non-null read; callers use takeIf to turn a failed check into null, so the
     * polling goes on. After 300 rounds of 20 ms looper time plus a 20 ms sleep, it throws an
     * AssertionError that names what it was waiting for.
     */
    private fun <T> waitFor(what: String, read: () -> T?): T {
        repeat(300) {
            // Advances the paused main looper's clock too, so delayed main-thread work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The return leaves `waitFor` itself, carrying the value.
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Each row is a list of every column read as a string, so numbers are compared as text, for
     * example "-5.50".
     */
    private fun rows(sql: String): List<List<String?>> =
        app.container.database.openHelper.readableDatabase.query(sql).use { c ->
            buildList { while (c.moveToNext()) add((0 until c.columnCount).map { c.getString(it) }) }
        }

    /**
     * The values are spliced into the SQL, so only fixed entity and action names are passed.
     */
    private fun queued(entity: String, action: String): Int =
        rows("SELECT id FROM sync_queue WHERE entity = '$entity' AND action = '$action'").size

    /**
     * The active shift in a plain activity: MainActivity's first screen (home) is another area's and
     * does not compile yet.
     */
    private fun startActiveShift(): ActiveShiftFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the fragment's views inflate under the app theme.
        controller.get().setTheme(R.style.Theme_JalvonexFlow)
        val activity = controller.setup().get()
        val fragment = ActiveShiftFragment()
        // `commitNow` attaches the fragment synchronously, so `binding` is ready when this
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Waits only for a fragment to exist under the tag; it does not check that the dialog is
     * showing.
     */
    private fun dialog(fragment: ActiveShiftFragment, tag: String): DialogFragment =
        waitFor(tag) { fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment? }

    @Test
    fun logThenDeleteABake() {
        val fragment = startActiveShift()
        // A changed group may come back in a new card, so the card is read anew each time.
        val card = { fragment.binding.rvBakingLog.getChildAt(0) as ExpandableProductCard? }
        // Tapping the card's content opens the log dialog for that product.
        waitFor("the product card", card).requireViewById<LinearLayout>(R.id.content_layout).performClick()
        val logBake = dialog(fragment, "log_bake").requireView()
        val quantity = logBake.requireViewById<EditText>(R.id.et_quantity)
        val add = logBake.requireViewById<Button>(R.id.btn_add)
        quantity.setText("0")
        // A zero quantity keeps Add disabled.
        assertFalse(add.isEnabled)
        quantity.setText("12")
        add.performClick()
        // Exactly one live bake is needed; singleOrNull keeps the wait going while there are none,
        // or more than one.
        waitFor("the bake") { rows("SELECT quantity FROM baking_entries WHERE isDeleted = 0").singleOrNull() }
        // takeIf matches a count of exactly one, so a second queued create would never match and
        // the wait would time out.
        waitFor("the queued baking_entry created") { queued("baking_entry", "created").takeIf { it == 1 } }
        waitFor("the card total") { card()?.countView?.text?.toString()?.takeIf { it == "12" } }

        // The batch tile (after the card's rebind) opens the delete dialog.
        val batch = waitFor("the batch") { card()?.batchesContainer?.getChildAt(0) as LinearLayout? }
        batch.performClick()
        dialog(fragment, "delete_bake").requireView().requireViewById<Button>(R.id.btn_delete).performClick()
        waitFor("the voided bake") { rows("SELECT id FROM baking_entries WHERE isDeleted = 1").singleOrNull() }
        waitFor("the queued baking_entry updated") { queued("baking_entry", "updated").takeIf { it == 1 } }
        // The voided bake no longer counts toward the card's total.
        waitFor("the dropped total") { card()?.countView?.text?.toString()?.takeIf { it == "0" } }
    }

    @Test
    fun addThenDeleteACashOut() {
        val fragment = startActiveShift()
        fragment.binding.btnCashOut.performClick()
        var form = dialog(fragment, "add_transaction").requireView()
        // No amount and no description: nothing is saved and the dialog stays.
        form.requireViewById<Button>(R.id.btn_add_transaction).performClick()
        // The click's effects are drained before checking that the dialog is still there.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("add_transaction") != null)
        form.requireViewById<EditText>(R.id.et_amount).setText("5.50")
        form.requireViewById<EditText>(R.id.et_description).setText("Flour")
        form.requireViewById<Button>(R.id.btn_add_transaction).performClick()
        // Entered as 5.50 for a cash-out, and stored as negative: -5.50.
        waitFor("the transaction") { rows("SELECT amount FROM cash_transactions").singleOrNull()?.takeIf { it[0] == "-5.50" } }
        waitFor("the queued cash_transaction created") { queued("cash_transaction", "created").takeIf { it == 1 } }
        // The signed total is written with a minus-sign character, not a hyphen.
        waitFor("the totals") { fragment.binding.cashSummary.signedAmountView.text.toString().takeIf { it == "\u22125.50" } }
        // The absolute view shows the same amount without a sign.
        assertEquals("5.50", fragment.binding.cashSummary.absAmountView.text.toString())

        // The list of transactions sits on the cash tab.
        fragment.binding.tabs.tabCash.performClick()
        val row = waitFor("the row") { fragment.binding.rvCashTransactions.getChildAt(0) }
        row.performClick()
        form = dialog(fragment, "delete_transaction").requireView()
        form.requireViewById<Button>(R.id.btn_delete).performClick()
        waitFor("the voided transaction") { rows("SELECT id FROM cash_transactions WHERE isDeleted = 1").singleOrNull() }
        waitFor("the queued cash_transaction updated") { queued("cash_transaction", "updated").takeIf { it == 1 } }
        // With its only transaction voided, the net shows +0.00.
        waitFor("the net back to zero") { fragment.binding.cashSummary.signedAmountView.text.toString().takeIf { it == "+0.00" } }
    }

    @Test
    fun editTheShiftBehindThePin() {
        // The PIN is stored in advance, so the edit asks to verify it.
        app.pinRepository.prefs.edit().putString("pin_hash", AppPreferences.hashPin("1234")).commit()
        val fragment = startActiveShift()
        // Waits until the view model has loaded the bakers before the edit is opened.
        waitFor("the bakers") { fragment.viewModel.bakersList.value }
        // The popup's "Edit shift" item.
        ShiftActionsClickListener(fragment, 6).onClick(null)
        val pin = dialog(fragment, "pin_verify").requireView()
        pin.requireViewById<EditText>(R.id.et_pin).setText("1234")
        pin.requireViewById<Button>(R.id.btn_confirm).performClick()
        // The edit form is found as the latest Dialog and told apart from the PIN dialog by its
        // deposit field.
        val edit = waitFor("the edit dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.et_deposit) != null } }
        edit.requireViewById<EditText>(R.id.et_deposit).setText("-1")
        edit.requireViewById<Button>(R.id.btn_save).performClick()
        // A negative deposit is refused, and the error is shown.
        assertEquals(View.VISIBLE, edit.requireViewById<View>(R.id.tv_edit_error).visibility)
        edit.requireViewById<EditText>(R.id.et_deposit).setText("75.00")
        edit.requireViewById<Button>(R.id.btn_save).performClick()
        // openingDeposit reads back as the text "75.00".
        waitFor("the new deposit") { rows("SELECT openingDeposit FROM shifts").single().takeIf { it[0] == "75.00" } }
        waitFor("the queued shift updated") { queued("shift", "updated").takeIf { it == 1 } }
    }

    @Test
    fun previewShowsEachProductsRevenueAndTheExpectedCash() {
        val container = app.container
        runBlocking {
            // A second product, priced 1.00, which gets its own snapshot for the shift on the next
            // line.
            val bun = container.productRepository.createProduct("Bun", BigDecimal("1.00"))
            container.priceSnapshotRepository.uploadPriceSnapshots(arrayListOf(PriceSnapshotEntity(shiftId, bun, "1.00")))
            container.bakingRepository.createBakingEntry(shiftId, productId, 10, BakingKind.BAKED)
            val voided = container.bakingRepository.createBakingEntry(shiftId, productId, 5, BakingKind.BAKED)
            container.bakingRepository.updateBakingEntry(voided)
            container.bakingRepository.createBakingEntry(shiftId, bun, 4, BakingKind.BAKED)
            container.leftoverRepository.uploadLeftoverItems(
                arrayListOf(LeftoverItemEntity(shiftId, productId, 3), LeftoverItemEntity(shiftId, bun, 6))
            )
            // A cash transaction of +10 under "Float", which raises expected cash above revenue.
            container.cashRepository.createCashTransaction(shiftId, "Float", BigDecimal("10"))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home moves on to the open shift; the shift's actions open the preview.
        waitFor("the active shift") { activity.navController.currentDestination?.takeIf { it.id == R.id.nav_active_shift } }
        activity.navController.navigate(R.id.action_active_shift_to_preview_shift)
        // The preview sits inside the nav host, which is the activity's primary navigation
        // fragment; the wait lasts until expected cash has text, so the rows are bound when they
        // are read.
        val preview = waitFor("the preview") {
            (activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? PreviewShiftFragment)
                ?.binding?.takeIf { it.textExpectedCash.text.isNotEmpty() }
        }
        // Maps each row's product name to its revenue text; only rows present as child views are
        // read, and here both are.
        val lines = (0 until preview.recyclerProductLines.childCount).associate { i ->
            val row = preview.recyclerProductLines.getChildAt(i)
            row.requireViewById<TextView>(R.id.text_product_name).text.toString() to row.requireViewById<TextView>(R.id.text_revenue).text.toString()
        }
        // Rye: 10 baked (the voided 5 left out) - 3 left = 7 sold at 2.50; Bun: 4 - 6 sells 0.
        assertEquals(mapOf("Rye" to "\u20ac 17.50", "Bun" to "\u20ac 0.00"), lines)
        // Total revenue is Rye's 17.50 plus Bun's 0.00; adding the +10 Float transaction brings
        // expected cash to 27.50.
        assertEquals("\u20ac 17.50", preview.textRevenue.text.toString())
        // Expected cash = revenue + the net of the cash transactions.
        assertEquals("\u20ac 27.50", preview.textExpectedCash.text.toString())
    }
}

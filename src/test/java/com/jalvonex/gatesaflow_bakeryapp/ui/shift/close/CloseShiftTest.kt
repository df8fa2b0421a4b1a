/*
 * Robolectric tests that drive the close-shift flow in MainActivity: the pre-close dialog,
 * leftovers (step 1), revenue and expected cash (step 2), counted cash and variance (step 3), then
 * the summary and its printed report. Each test writes an open shift through the app container's
 * repositories before the activity exists, so home opens on the active shift. It then clicks
 * through the screens and checks the shown text, the shifts, leftover_items and sync_queue tables,
 * and the HTML the print step loads. The helpers all use the activity that startWithOpenShift
 * sets, so it must run first.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.close

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.sync.BakingKind
import com.google.android.material.textfield.TextInputLayout
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import v3.ReportWebViewClient
import java.math.BigDecimal

/**
 * Every test in this class runs with RecordingWebView as the WebView shadow, so the page loaded by
 * the print button can be read back afterwards.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [CloseShiftTest.RecordingWebView::class])
class CloseShiftTest {
    /** Keeps the last WebView a page was loaded into, to read the page it got. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * Passes the call to ShadowWebView, which keeps the arguments as lastLoadDataWithBaseURL,
         * and then stores this shadow so a test can reach both the page data and the client set on
         * the WebView.
         */
        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
            last = this
        }

        companion object {
            /**
             * Held in a companion object, so one value is shared by all tests; the print test
             * reads it straight after the click that loads the page.
             */
            var last: RecordingWebView? = null
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication
    private val container get() = app.container
    private lateinit var activity: MainActivity
    /**
     * Set only by startWithOpenShift; it stays null if a test fails before that, and then
     * closeActivity does nothing.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun closeActivity() {
        // Takes the activity through pause, stop and destroy so its fragments are torn down before
        // the next test starts.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * The !! makes a missing view fail the test at this point, with a NullPointerException.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!
    private fun text(id: Int): String = view<TextView>(id).text.toString()
    /** The day the shift opened (an hour ago: yesterday just after midnight), as the summary gives it. */
    private fun summaryDate() = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(
        java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(rows("SELECT openedAt FROM shifts").single().toLong()), java.time.ZoneId.systemDefault())
    )

    /**
     * Null while the nav controller has no destination yet.
     */
    private fun destination() = activity.navController.currentDestination?.id

    /** The screen the navigation host shows now. */
    private inline fun <reified T> current(): T? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? T

    /**
     * Joins each result row's columns with "|" and writes SQL NULL as "null", so the closed shift
     * below reads "CLOSED|34.50|6|40.50|42|1.50"; the sequence ends at the first moveToNext that
     * returns false.
     */
    private fun rows(sql: String): List<String> = container.database.openHelper.writableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
    }

    /**
     * Passes TestSupport.waitFor a label with the current destination along with the condition.
     */
    private fun waitFor(done: () -> Boolean) = TestSupport.waitFor({ "at " + activity.navController.currentDestination }, done = done)

    /** With the open shift [shift] writes, home moves on to the active shift. */
    private fun startWithOpenShift(shift: () -> String): String {
        // Runs before the activity is built, so the activity starts with the activation already
        // stored.
        TestSupport.storeActivation(app)
        // The shift rows are written before create(), so they are already there when home first
        // checks for an open shift.
        val id = shift()
        // Only create() runs here, so the graph can be changed before the activity starts and
        // navigates.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        this.controller = controller
        activity = controller.get()
        // The active shift's screen is another area's; any fragment stands in for it here.
        (activity.navController.graph.findNode(R.id.nav_active_shift) as FragmentNavigator.Destination)
            .setClassName(Fragment::class.java.name)
        // The rest of the lifecycle runs after the node is changed, so going to the active shift
        // creates a plain Fragment.
        controller.start().postCreate(null).resume().visible()
        // Returns only once home has gone on to the active shift, which is where every test
        // starts.
        waitFor { destination() == R.id.nav_active_shift }
        return id
    }

    /** An open shift with Rye (3.20) baked 8 + 4, Roll (0.50) baked 6, a deleted Roll bake, and cash +10, -4. */
    private fun openShiftWithBakesAndCash(): String = runBlocking {
        val staff = container.staffRepository.createStaff("Anna Berg")
        val rye = container.productRepository.createProduct("Rye", BigDecimal("3.20"))
        val roll = container.productRepository.createProduct("Roll", BigDecimal("0.50"))
        // The deposit of 20 does not appear in the expected cash checked later: 34.50 revenue +
        // 6.00 net cash gives 40.50.
        val shift = container.shiftRepository.createShift(staff, BigDecimal("20"), System.currentTimeMillis() - 3_600_000)
        // These snapshots supply the prices step 2 charges (3.20 and 0.50), not the product
        // prices.
        container.priceSnapshotRepository.uploadPriceSnapshots(
            arrayListOf(PriceSnapshotEntity(shift, rye, "3.20"), PriceSnapshotEntity(shift, roll, "0.50"))
        )
        container.bakingRepository.createBakingEntry(shift, rye, 8, BakingKind.BAKED)
        container.bakingRepository.createBakingEntry(shift, rye, 4, BakingKind.BAKED)
        container.bakingRepository.createBakingEntry(shift, roll, 6, BakingKind.BAKED)
        val deleted = container.bakingRepository.createBakingEntry(shift, roll, 9, BakingKind.BAKED)
        // This flags the fourth bake as deleted directly in SQL, so step 1 shows Roll baked 6
        // rather than 15.
        container.database.openHelper.writableDatabase.execSQL("UPDATE baking_entries SET isDeleted = 1 WHERE id = '$deleted'")
        container.cashRepository.createCashTransaction(shift, "Change", BigDecimal("10"))
        // The two transactions net +10 − 4 = +6.
        container.cashRepository.createCashTransaction(shift, "Flour", BigDecimal("-4"))
        shift
    }

    @Test
    fun closingAShiftSavesLeftoversClosesTheShiftWithItsTotalsAndPrintsTheReport() {
        val shift = startWithOpenShift(::openShiftWithBakesAndCash)

        // No: back to the active shift, where the close began.
        activity.navController.navigate(R.id.nav_pre_close_confirmation)
        // The dialog is a child of the nav host; its buttons can be clicked only once its binding
        // exists.
        waitFor { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.any { it is PreCloseConfirmationDialog && it.binding != null } == true }
        (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is PreCloseConfirmationDialog } as PreCloseConfirmationDialog)
            .binding!!.btnNo.performClick()
        // No leaves the shift open and goes back to the active shift.
        waitFor { destination() == R.id.nav_active_shift }

        // Yes: step 1 lists each baked product with its count; deleted bakes do not count.
        activity.navController.navigate(R.id.nav_pre_close_confirmation)
        waitFor { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.any { it is PreCloseConfirmationDialog && it.binding != null } == true }
        (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is PreCloseConfirmationDialog } as PreCloseConfirmationDialog)
            .binding!!.btnYes.performClick()
        waitFor { destination() == R.id.nav_close_step1 }
        // One row for each product with bakes, here Rye and Roll.
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_leftovers)?.childCount == 2 }
        val leftovers = view<RecyclerView>(R.id.recycler_leftovers)
        // Rye's two bakes add up: 8 + 4 = 12.
        assertEquals("Baked: 12", leftovers.getChildAt(0).findViewById<TextView>(R.id.text_baked_count).text.toString())
        assertEquals("Baked: 6", leftovers.getChildAt(1).findViewById<TextView>(R.id.text_baked_count).text.toString())
        // Rye leftover 2 means 12 − 2 = 10 sold.
        leftovers.getChildAt(0).findViewById<EditText>(R.id.et_quantity).setText("2")
        // One tap of increment gives Roll a leftover of 1, so 6 − 1 = 5 sold.
        leftovers.getChildAt(1).findViewById<ImageButton>(R.id.btn_increment).performClick()
        view<View>(R.id.btn_next).performClick()

        // Step 2: revenue 10 x 3.20 + 5 x 0.50, net cash +6, expected cash 40.50.
        waitFor { destination() == R.id.nav_close_step2 && current<CloseStep2Fragment>()?.binding?.revenueText?.text?.isNotEmpty() == true }
        val step2 = current<CloseStep2Fragment>()!!.binding!!
        // Ten Rye at 3.20 is 32.00, plus five Roll at 0.50 is 2.50, for 34.50.
        assertEquals("€ 34.50", step2.revenueText.text.toString())
        assertEquals("+€ 6.00", step2.netTransactionsText.text.toString())
        // Revenue plus net cash: 34.50 + 6.00 = 40.50.
        assertEquals("€ 40.50", step2.expectedCashText.text.toString())
        step2.nextButton.performClick()

        // Step 3: no amount is refused; 42 counted is 1.50 over.
        waitFor { destination() == R.id.nav_close_step3 && current<CloseStep3Fragment>()?.binding?.expectedCashText?.text?.isNotEmpty() == true }
        val step3 = current<CloseStep3Fragment>()!!.binding!!
        // With the cash field empty, confirm sets the error on the input layout and the flow goes
        // no further.
        step3.confirmButton.performClick()
        assertEquals(app.getString(R.string.close_step3_actual_cash_error), step3.cashInputLayout.error)
        step3.cashInput.setText("42")
        // Runs the queued main-thread work, so the variance for the typed amount is shown before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // 42.00 counted minus 40.50 expected gives +1.50.
        assertEquals("+€ 1.50", step3.varianceAmount.text.toString())
        assertEquals(app.getString(R.string.close_step3_till_over), step3.varianceStatus.text.toString())
        step3.confirmButton.performClick()

        // The summary shows the closed shift's figures.
        waitFor { destination() == R.id.nav_shift_summary && current<ShiftSummaryFragment>()?.binding?.textStaffName?.text?.isNotEmpty() == true }
        val summary = current<ShiftSummaryFragment>()!!.binding!!
        assertEquals("Anna Berg", summary.textStaffName.text.toString())
        assertEquals("€ 34.50", summary.textRevenue.text.toString())
        assertEquals("€ 42.00", summary.textActualCash.text.toString())
        assertEquals("+€ 1.50", summary.textDiscrepancy.text.toString())
        // Each figure is stored on the shift row, and the status becomes CLOSED.
        assertEquals(listOf("CLOSED|34.50|6|40.50|42|1.50"), rows("SELECT status, revenue, netTransactions, expectedCash, actualCash, discrepancy FROM shifts WHERE id = '$shift'"))
        // One leftover row per product, so Roll's row (leftover 1) is saved too.
        assertEquals(2, rows("SELECT * FROM leftover_items WHERE shiftId = '$shift'").size)
        // The close leaves exactly two rows with action 'updated' in the queue: one for
        // leftover_items and one for the shift.
        assertEquals(listOf("leftover_items|updated", "shift|updated"), rows("SELECT entity, action FROM sync_queue WHERE action = 'updated' ORDER BY entity"))

        // Print: the template is filled and loaded with the client that turns the finished page into
        // the shared PDF (Robolectric renders no page, so its load is not finished here).
        summary.btnPrintShift.performClick()
        // The click loads the page synchronously, so the shadow is already set here.
        val webView = RecordingWebView.last!!
        val html = webView.lastLoadDataWithBaseURL.data
        // Rye's report row lists the bake entries, baked total, leftover and sold: 8+4, 12, 2 and
        // 10.
        assertTrue(html, html.contains("<td class=\"product-name\">Rye</td><td class=\"entries\">8+4</td><td>12</td><td>2</td><td>10</td>"))
        // The negative cash amount is written with a minus sign character, not a hyphen.
        assertTrue(html, html.contains("Flour</td><td class=\"amount negative\">−€ 4.00"))
        assertTrue(html, html.contains("<td class=\"amount\" style=\"color:#555\">+€ 1.50</td>"))
        val client = webView.webViewClient as ReportWebViewClient
        // The PDF file name is the summary date with dots turned into dashes, followed by "_1".
        assertEquals(summaryDate().replace('.', '-') + "_1", client.fileName)
    }

    @Test
    fun revenueCountsOnlyPricedProductsSoldNeverBelowZeroAndTheTillIsShortOrOver() {
        // This shift goes straight to step 2; its leftovers are written directly instead of being
        // entered in step 1.
        val shift = startWithOpenShift {
            runBlocking {
            val staff = container.staffRepository.createStaff("Ben")
            val rye = container.productRepository.createProduct("Rye", BigDecimal("3.20"))
            val roll = container.productRepository.createProduct("Roll", BigDecimal("0.50"))
            val cake = container.productRepository.createProduct("Cake", BigDecimal("2.00"))
            val shift = container.shiftRepository.createShift(staff, BigDecimal("20"), System.currentTimeMillis())
            // Cake has no opening price, so it earns nothing.
            container.priceSnapshotRepository.uploadPriceSnapshots(
                arrayListOf(PriceSnapshotEntity(shift, rye, "3.20"), PriceSnapshotEntity(shift, roll, "0.50"))
            )
            container.bakingRepository.createBakingEntry(shift, rye, 5, BakingKind.BAKED)
            container.bakingRepository.createBakingEntry(shift, roll, 4, BakingKind.BAKED)
            // Cake has bakes but no snapshot, and step 2 gives it no line.
            container.bakingRepository.createBakingEntry(shift, cake, 3, BakingKind.BAKED)
            // More Rye left over than baked.
            container.leftoverRepository.uploadLeftoverItems(
                arrayListOf(LeftoverItemEntity(shift, rye, 7), LeftoverItemEntity(shift, roll, 0))
            )
            container.cashRepository.createCashTransaction(shift, "Change", BigDecimal("5"))
            container.cashRepository.createCashTransaction(shift, "Flour", BigDecimal("-2"))
            val voided = container.cashRepository.createCashTransaction(shift, "Typo", BigDecimal("100"))
            // The voided 100 is not counted, so net cash is 5 − 2 = +3.
            container.database.openHelper.writableDatabase.execSQL("UPDATE cash_transactions SET isDeleted = 1 WHERE id = '$voided'")
            shift
            }
        }

        // Goes to step 2 directly, skipping the confirmation dialog and step 1.
        activity.navController.navigate(R.id.nav_close_step2)
        waitFor { current<CloseStep2Fragment>()?.binding?.revenueText?.text?.isNotEmpty() == true }
        val step2 = current<CloseStep2Fragment>()!!.binding!!
        val lines = step2.productLinesRecycler
        assertEquals(
            listOf("Rye|Baked 5 · Left 7 · Sold 0|€ 0.00", "Roll|Baked 4 · Left 0 · Sold 4|€ 2.00"),
            (0 until lines.childCount).map { i ->
                val row = lines.getChildAt(i)
                // Each row is read as name, baked/left/sold text and revenue, joined by "|".
                listOf(R.id.text_product_name, R.id.text_baked_leftover, R.id.text_revenue).joinToString("|") { row.findViewById<TextView>(it).text }
            }
        )
        // Revenue is 0 × 3.20 + 4 × 0.50 = 2.00, and 2.00 + 3.00 gives 5.00 expected.
        assertEquals(listOf("€ 2.00", "+€ 3.00", "€ 5.00"), listOf(step2.revenueText, step2.netTransactionsText, step2.expectedCashText).map { it.text.toString() })

        step2.nextButton.performClick()
        waitFor { current<CloseStep3Fragment>()?.binding?.expectedCashText?.text?.isNotEmpty() == true }
        val step3 = current<CloseStep3Fragment>()!!.binding!!
        step3.cashInput.setText("4.10")
        shadowOf(Looper.getMainLooper()).idle()
        // 4.10 counted minus 5.00 expected gives −0.90.
        assertEquals("-€ 0.90", step3.varianceAmount.text.toString())
        assertEquals(app.getString(R.string.close_step3_till_short), step3.varianceStatus.text.toString())
        // An exact till counts as over, not short.
        step3.cashInput.setText("5")
        shadowOf(Looper.getMainLooper()).idle()
        // 5 minus 5 is zero, which is shown with a plus sign.
        assertEquals("+€ 0.00", step3.varianceAmount.text.toString())
        assertEquals(app.getString(R.string.close_step3_till_over), step3.varianceStatus.text.toString())
        // Typing amounts without confirming leaves the shift open.
        assertEquals(listOf("OPEN"), rows("SELECT status FROM shifts WHERE id = '$shift'"))
    }
}

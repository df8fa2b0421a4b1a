package com.jalvonex.gatesaflow_bakeryapp.ui.shift.close

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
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
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(AppTestRunner::class)
class CloseShiftRevenueTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication
    private val container get() = app.container
    private lateinit var activity: MainActivity
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun closeActivity() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun destination() = activity.navController.currentDestination?.id

    /** The screen the navigation host shows now. */
    private inline fun <reified T> current(): T? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? T

    private fun rows(sql: String): List<String> = container.database.openHelper.writableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
    }

    private fun waitFor(done: () -> Boolean) = TestSupport.waitFor({ "at " + activity.navController.currentDestination }, done = done)

    /** With the open shift [shift] writes, home moves on to the active shift. */
    private fun startWithOpenShift(shift: () -> String): String {
        TestSupport.storeActivation(app)
        val id = shift()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        this.controller = controller
        activity = controller.get()
        // The active shift's screen is another area's; any fragment stands in for it here.
        (activity.navController.graph.findNode(R.id.nav_active_shift) as FragmentNavigator.Destination)
            .setClassName(Fragment::class.java.name)
        controller.start().postCreate(null).resume().visible()
        waitFor { destination() == R.id.nav_active_shift }
        return id
    }

    @Test
    fun revenueCountsOnlyPricedProductsSoldNeverBelowZeroAndTheTillIsShortOrOver() {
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
            container.bakingRepository.createBakingEntry(shift, cake, 3, BakingKind.BAKED)
            // More Rye left over than baked.
            container.leftoverRepository.uploadLeftoverItems(
                arrayListOf(LeftoverItemEntity(shift, rye, 7), LeftoverItemEntity(shift, roll, 0))
            )
            container.cashRepository.createCashTransaction(shift, "Change", BigDecimal("5"))
            container.cashRepository.createCashTransaction(shift, "Flour", BigDecimal("-2"))
            val voided = container.cashRepository.createCashTransaction(shift, "Typo", BigDecimal("100"))
            container.database.openHelper.writableDatabase.execSQL("UPDATE cash_transactions SET isDeleted = 1 WHERE id = '$voided'")
            shift
            }
        }

        activity.navController.navigate(R.id.nav_close_step2)
        waitFor { current<CloseStep2Fragment>()?.binding?.revenueText?.text?.isNotEmpty() == true }
        val step2 = current<CloseStep2Fragment>()!!.binding!!
        val lines = step2.productLinesRecycler
        assertEquals(
            listOf("Rye|Baked 5 · Left 7 · Sold 0|€ 0.00", "Roll|Baked 4 · Left 0 · Sold 4|€ 2.00"),
            (0 until lines.childCount).map { i ->
                val row = lines.getChildAt(i)
                listOf(R.id.text_product_name, R.id.text_baked_leftover, R.id.text_revenue).joinToString("|") { row.findViewById<TextView>(it).text }
            }
        )
        assertEquals(listOf("€ 2.00", "+€ 3.00", "€ 5.00"), listOf(step2.revenueText, step2.netTransactionsText, step2.expectedCashText).map { it.text.toString() })

        step2.nextButton.performClick()
        waitFor { current<CloseStep3Fragment>()?.binding?.expectedCashText?.text?.isNotEmpty() == true }
        val step3 = current<CloseStep3Fragment>()!!.binding!!
        step3.cashInput.setText("4.10")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("-€ 0.90", step3.varianceAmount.text.toString())
        assertEquals(app.getString(R.string.close_step3_till_short), step3.varianceStatus.text.toString())
        // An exact till counts as over, not short.
        step3.cashInput.setText("5")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+€ 0.00", step3.varianceAmount.text.toString())
        assertEquals(app.getString(R.string.close_step3_till_over), step3.varianceStatus.text.toString())
        assertEquals(listOf("OPEN"), rows("SELECT status FROM shifts WHERE id = '$shift'"))
    }
}

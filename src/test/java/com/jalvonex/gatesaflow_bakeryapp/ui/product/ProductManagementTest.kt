/*
 * Exercises the product management screen through its real views. `openManagement` activates the
 * app, navigates `MainActivity` to the screen and hands back its fragment; the tests then click
 * buttons, fill the edit dialog, and read both the adapter's list and raw SQL. The helpers idle
 * the main looper before they look up dialogs or rows, so pending fragment transactions and
 * adapter updates have landed. Each test ends by checking the sync_queue rows in id order, which
 * requires each successful write to queue one event and a refused one to queue none.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.product

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.coroutines.ProductEditDialog
import app.coroutines.ProductViewHolder2
import app.entity.ProductEntity
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding, editing, archiving and filtering products on the management screen. */
@RunWith(AppTestRunner::class)
class ProductManagementTest {
    /**
     * As a getter, this reads the current Robolectric application on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication

    @Test
    fun addAndEditProduct() {
        val screen = openManagement()

        screen.binding.fabAdd.performClick()
        val dialog = dialog(screen)
        val form = dialog.binding!!
        form.etProductName.setText("Rye")
        // A zero price keeps Save disabled; 3.20 then enables it.
        form.etProductPrice.setText("0")
        assertFalse(form.btnSave.isEnabled)
        form.etProductPrice.setText("3.20")
        assertTrue(form.btnSave.isEnabled)
        form.btnSave.performClick()
        // Waits until the insert reaches the table, because the dialog saves off the main thread.
        waitFor { query("SELECT name FROM products") == listOf("Rye") }
        waitFor { screen.productAdapter.currentList.size == 1 }

        // The same name again is refused by the unique name index; the dialog shows why.
        screen.binding.fabAdd.performClick()
        val again = dialog(screen).binding!!
        again.etProductName.setText("Rye")
        again.etProductPrice.setText("2.00")
        again.btnSave.performClick()
        waitFor { again.textProductError.visibility == View.VISIBLE }
        assertEquals("A product with this name already exists", again.textProductError.text.toString())
        again.btnClose.performClick()
        // Lets the dismissal finish before the edit dialog is looked up under the same tag.
        idle()

        row(screen, 0).binding.btnEdit.performClick()
        val edit = dialog(screen).binding!!
        // The edit dialog opens filled with the row's current name.
        assertEquals("Rye", edit.etProductName.text.toString())
        edit.etProductPrice.setText("3.50")
        edit.btnSave.performClick()
        // The expected text requires the price to read back with both decimals, as 3.50 and not
        // 3.5.
        waitFor { query("SELECT name || ' ' || price FROM products") == listOf("Rye 3.50") }

        // The refused duplicate queued nothing; only the first insert and the edit appear.
        waitFor { syncEvents() == listOf("product created", "product updated") }
    }

    @Test
    fun archiveAndUnarchiveWithTheFilter() {
        runBlocking {
            // The products are seeded through the repository, so each create also queues a sync
            // event, and the last assertion counts these.
            app.container.productRepository.createProduct("Rye", "3.20".toBigDecimal())
            app.container.productRepository.createProduct("Baguette", "1.10".toBigDecimal())
        }
        val screen = openManagement()
        waitFor { screen.productAdapter.currentList.size == 2 }

        // Looks up Baguette's position, because the order of the list is not assumed.
        row(screen, screen.productAdapter.currentList.indexOfFirst { (it as ProductEntity).name == "Baguette" })
            .binding.btnArchive.performClick()
        waitFor { shownNames(screen) == listOf("Rye") }
        // Archiving Baguette leaves one archived product, and the pill shows that count.
        assertEquals("1", screen.binding.pillArchivedCount.text.toString())

        screen.binding.pillArchived.performClick()
        waitFor { shownNames(screen) == listOf("Baguette") }
        // Under the archived filter the same button unarchives, which empties that list.
        row(screen, 0).binding.btnArchive.performClick()
        waitFor { shownNames(screen).isEmpty() }

        screen.binding.pillActive.performClick()
        // A lower-case query must still match "Rye".
        screen.binding.etSearchProducts.setText("rye")
        waitFor { shownNames(screen) == listOf("Rye") }
        assertEquals(View.VISIBLE, screen.binding.btnClearSearchProducts.visibility)
        screen.binding.btnClearSearchProducts.performClick()
        // The two names are compared as a set, because their order is not asserted.
        waitFor { shownNames(screen).toSet() == setOf("Rye", "Baguette") }

        // This is two creates from the seeding and two updates, one for the archive and one for
        // the unarchive.
        waitFor { syncEvents() == listOf("product created", "product created", "product updated", "product updated") }
    }

    private fun openManagement(): ProductManagementFragment {
        TestSupport.storeActivation(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Goes past the start screen straight to management, then idles so that the fragment is
        // created.
        activity.navController.navigate(R.id.nav_product_management)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ProductManagementFragment
    }

    private fun dialog(screen: ProductManagementFragment): ProductEditDialog {
        idle()
        return screen.childFragmentManager.findFragmentByTag("product_dialog") as ProductEditDialog
    }

    private fun row(screen: ProductManagementFragment, position: Int): ProductViewHolder2 {
        idle()
        // The cast fails if that position has no bound view holder yet; the holder's binding gives
        // the row's buttons.
        return screen.binding.recyclerProducts.findViewHolderForAdapterPosition(position) as ProductViewHolder2
    }

    private fun shownNames(screen: ProductManagementFragment) =
        screen.productAdapter.currentList.map { (it as ProductEntity).name }

    /**
     * Each queued event is read as "entity action", in id order.
     */
    private fun syncEvents(): List<String> = query("SELECT entity || ' ' || action FROM sync_queue ORDER BY id")

    /**
     * Returns the first column of every row as a string, read through the database's open helper.
     */
    private fun query(sql: String): List<String> =
        app.container.database.openHelper.readableDatabase.query(sql).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The polling itself is done by TestSupport.
     */
    private fun waitFor(condition: () -> Boolean) = TestSupport.waitFor(done = condition)
}

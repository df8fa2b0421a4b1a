/*
 * Robolectric tests for the staff screen. openManaged builds MainActivity, goes to
 * StaffManagementFragment and turns on its manage mode. The tests then use the add, rename,
 * archive and remove controls, reached through the screen's binding and its dialog. Results are
 * read from the adapter's current list, the shown texts and the sync_queue table, and waitFor
 * covers the asynchronous saves.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.staff

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.entity.StaffEntity
import app.staff.ui.StaffAdapter
import app.staff.ui.StaffDialogFragment
import app.staff.ui.StaffFragmentAction
import app.staff.ui.StaffViewHolder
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

/** Adding, renaming, archiving and removing staff on the staff screen. */
@RunWith(AppTestRunner::class)
class StaffManagementTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication

    @Test
    fun addRenameAndArchive() {
        val screen = openManaged()

        save(screen, "Anna")
        save(screen, "Ben")
        // The list is in name order; in the second test Ben is created first and still comes after
        // Anna.
        waitFor { shownNames(screen) == listOf("Anna", "Ben") }

        row(screen, 1).binding.btnRename.performClick()
        val rename = dialog(screen).binding
        // The rename dialog opens filled with the current name.
        assertEquals("Ben", rename.etStaffName.text.toString())
        rename.etStaffName.setText("Benjamin")
        rename.btnSave.performClick()
        waitFor { shownNames(screen) == listOf("Anna", "Benjamin") }

        // Archiving removes Anna from the active list and raises the archived count to 1.
        row(screen, 0).binding.btnArchive.performClick()
        waitFor { shownNames(screen) == listOf("Benjamin") }
        assertEquals("1", screen.binding.pillArchivedCount.text.toString())
        // The pill switches the list to archived staff.
        screen.binding.pillArchived.performClick()
        waitFor { shownNames(screen) == listOf("Anna") }

        // The rename and the archive are each queued as an update, not as a delete.
        waitFor { syncEvents() == listOf("staff created", "staff created", "staff updated", "staff updated") }
    }

    @Test
    fun duplicateNameAndRemovingStaffWithShifts() {
        val annaId = runBlocking {
            app.container.staffRepository.createStaff("Ben")
            app.container.staffRepository.createStaff("Anna").also {
                // This shift links Anna to the shifts table, which is why her removal fails later.
                app.container.shiftRepository.createShift(it, "50".toBigDecimal(), System.currentTimeMillis())
            }
        }
        val screen = openManaged()
        waitFor { shownNames(screen) == listOf("Anna", "Ben") }

        screen.binding.fabAdd.performClick()
        val form = dialog(screen).binding
        form.etStaffName.setText("Anna")
        form.btnSave.performClick()
        // The duplicate name is refused inside the dialog, which stays open showing the error.
        waitFor { form.textStaffError.visibility == View.VISIBLE }
        assertEquals("A staff member with this name already exists", form.textStaffError.text.toString())
        // Closes the form without saving.
        form.btnClose.performClick()

        // Anna has a shift, so the database refuses the delete and the screen says so.
        row(screen, 0).binding.btnRemove.performClick()
        val message = app.getString(R.string.staff_remove_failed)
        // Every TextView under the window's decor view is searched, so the message is found
        // wherever it is shown.
        waitFor { texts(screen.requireActivity().window.decorView).contains(message) }
        // Anna's row is still there, with the same id.
        assertEquals(listOf(annaId), query("SELECT id FROM staff WHERE name = 'Anna'"))

        // Ben has no shifts, so his removal succeeds.
        row(screen, 1).binding.btnRemove.performClick()
        waitFor { shownNames(screen) == listOf("Anna") }
        // The failed removal queues nothing; only Ben's delete follows the creates and the shift.
        waitFor { syncEvents() == listOf("staff created", "staff created", "shift created", "staff deleted") }
    }

    /** The staff screen with its manage mode on, as after the PIN is entered (the PIN has its own tests). */
    private fun openManaged(): StaffManagementFragment {
        TestSupport.storeActivation(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.nav_staff_management)
        // Runs the queued main-thread work, so the navigation is committed before the host's
        // fragment is read.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as StaffManagementFragment
        // Turns on manage mode directly instead of entering the PIN; the next line checks that the
        // add button is now visible.
        StaffFragmentAction(screen, 3).invoke()
        assertTrue(screen.binding.fabAdd.visibility == View.VISIBLE)
        return screen
    }

    private fun save(screen: StaffManagementFragment, name: String) {
        screen.binding.fabAdd.performClick()
        val dialog = dialog(screen)
        dialog.binding.etStaffName.setText(name)
        dialog.binding.btnSave.performClick()
        // Done once the dialog is being removed or its binding is gone, meaning the save was
        // accepted.
        waitFor { dialog.isRemoving || dialog.binding == null }
    }

    private fun dialog(screen: StaffManagementFragment): StaffDialogFragment {
        // Lets the transaction that shows the dialog commit, so the find by tag succeeds.
        idle()
        return screen.childFragmentManager.findFragmentByTag("staff_dialog") as StaffDialogFragment
    }

    private fun row(screen: StaffManagementFragment, position: Int): StaffViewHolder {
        // Lets the adapter lay out its rows first; the cast fails if no holder is bound at that
        // position.
        idle()
        return screen.binding.recyclerStaff.findViewHolderForAdapterPosition(position) as StaffViewHolder
    }

    /**
     * Reads the list the adapter holds, which is not necessarily what is drawn yet.
     */
    private fun shownNames(screen: StaffManagementFragment) =
        (screen.`adapter$delegate`.value as StaffAdapter).currentList.map { (it as StaffEntity).name }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Ordered by id, so the events come out in the order they were queued.
     */
    private fun syncEvents(): List<String> = query("SELECT entity || ' ' || action FROM sync_queue ORDER BY id")

    /**
     * Returns only the first column of each row.
     */
    private fun query(sql: String): List<String> =
        app.container.database.openHelper.readableDatabase.query(sql).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) = TestSupport.waitFor(done = condition)
}

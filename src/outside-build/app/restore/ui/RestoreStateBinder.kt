// Moved out of the build, unchanged: kind 1 of src/main/java/app/restore/ui/RestoreStateBinder.kt,
// NavController's restore of saved back-stack entries (library code): it calls
// NavController.addEntryToBackStack, which is internal to the navigation library.
package app.restore.ui

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

/**
 * A one-argument function whose untyped fields are cast back to their real types inside invoke.
 */
class RestoreStateBinder private constructor(
    private val kind: Int,
    private val target: Any?,
    private val items: Any?,
    private val counter: Any?,
    private val adapter: Any?,
    private val bundle: Any?,
) : (Any?) -> Unit {

    /**
     * Fixes kind to 1; invoke's when has only an else branch, so every kind runs the back-stack
     * restore.
     */
    constructor(
        navigated: Ref.BooleanRef,
        entries: ArrayList<NavBackStackEntry>,
        lastNavigatedIndex: Ref.IntRef,
        navController: NavController,
        args: Bundle?,
    ) : this(1, navigated, entries, lastNavigatedIndex, navController, args)

    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val navigated = target as Ref.BooleanRef
                val entries = items as ArrayList<NavBackStackEntry>
                val lastNavigatedIndex = counter as Ref.IntRef
                val navController = adapter as NavController
                val args = bundle as Bundle?
                val entry = value as NavBackStackEntry
                // navigated is set before the lookup, so it ends true even when entry is not in
                // entries.
                navigated.element = true
                val entryIndex = entries.indexOf(entry)
                val restoredEntries: List<NavBackStackEntry>
                // An entry missing from entries restores nothing and leaves lastNavigatedIndex
                // unchanged.
                if (entryIndex != -1) {
                    val start = lastNavigatedIndex.element
                    val end = entryIndex + 1
                    // Each call takes the slice from the stored index up to and including entry,
                    // then moves the index past it: for [A, B, C] starting at 0, entry B yields
                    // [A, B] and stores 2, then C yields [C]. The slice is a view over entries,
                    // and an entry found before the stored index makes subList throw because start
                    // exceeds end.
                    restoredEntries = entries.subList(start, end)
                    lastNavigatedIndex.element = end
                } else {
                    restoredEntries = emptyList()
                }
                navController.addEntryToBackStack(entry.destination, args, entry, restoredEntries)
            }
        }
    }
}

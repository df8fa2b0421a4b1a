package app.data.query

import android.view.View
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import app.dialogs.LanguageDialogFragment
import androidx.navigation.NavController as NavigationController

/**
 * One listener type for many screens. kind chooses the action, and target is cast to the type that
 * kind expects, so a mismatched pair throws ClassCastException on click.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Produces a kind 8 listener that navigates home through navController.
     */
    constructor(activity: MainActivity, navController: NavigationController) :
        this(8, navController)

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as PinResetSuccessDialog).dismiss()
            1 -> (target as LanguageDialogFragment).dismiss()
            8 -> MainActivity.navigateSafely(target as NavigationController, R.id.nav_home)
            // Kinds 2, 3, 4 (Material end-icon delegates, library code), 5, 6, 7, 9 and the DayDetail
            // default are parked in src/outside-build/app/data/query/ClickDispatcher.kt.
            else -> throw IllegalStateException("ClickDispatcher kind $kind")
        }
    }
}

/*
 * Turns a tap into one action chosen by the integer kind, applied to the object held in target.
 * The actions are dismissing one of several dialogs, navigating home, routing after activation, or
 * navigating up. target is cast to the type its kind expects, so a caller must pair each kind with
 * a matching object or the tap fails with a ClassCastException.
 */
package app.data.query

import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationSuccessFragment
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment
import app.dialogs.LanguageDialogFragment
import app.pin.PinDialogs
import app.bakery.ui.DeleteBakeDialogFragment
import app.bakery.ui.DeleteTransactionDialogFragment
import app.bakery.ui.LogBakeDialogFragment
import app.storage.AppPreferences
import androidx.navigation.NavController as NavigationController

class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Binds kind 8, so a tap navigates the given controller to the home destination through
     * MainActivity.navigateSafely.
     */
    constructor(activity: MainActivity, navController: NavigationController) :
        this(8, navController)

    override fun onClick(v: View) {
        // Any kind not listed, such as -1 or 10, falls to the last branch and treats target as a
        // DayDetailFragment.
        when (kind) {
            0 -> (target as PinResetSuccessDialog).dismiss()
            1 -> (target as LanguageDialogFragment).dismiss()
            5 -> (target as DeleteBakeDialogFragment).dismiss()
            6 -> (target as DeleteTransactionDialogFragment).dismiss()
            7 -> (target as LogBakeDialogFragment).dismiss()
            8 -> MainActivity.navigateSafely(target as NavigationController, R.id.nav_home)
            9 -> {
                val fragment = target as ActivationSuccessFragment
                // The application object is cast to reach its settings and PIN repositories.
                val application = fragment.requireActivity().application as JalvonexFlowApplication
                // If the flag is missing or false, the restore prompt comes first. Otherwise the
                // user goes home, and when no PIN is set yet, one is set before that navigation.
                if (!application.settingsRepository.prefs.getBoolean("recovery_completed", false)) {
                    fragment.findNavController().navigate(R.id.action_activation_success_to_restore_prompt, null, null)
                } else {
                    val pinVerifier: AppPreferences = application.pinRepository
                    if (pinVerifier.hasPin()) {
                        fragment.findNavController().navigate(R.id.action_activation_success_to_home, null, null)
                    } else {
                        // Home navigation is passed as the callback, so it runs only when
                        // showSetPin invokes it, not straight after the dialog is shown.
                        PinDialogs.showSetPin(fragment, pinVerifier) {
                            fragment.findNavController().navigate(R.id.action_activation_success_to_home, null, null)
                        }
                    }
                }
            }
            // 2, 3 and 4 (Material end-icon delegates) are library code moved to
            // src/outside-build/app/data/query/ClickDispatcher.kt.
            2, 3, 4 -> throw IllegalStateException("ClickDispatcher kind $kind")
            else -> (target as DayDetailFragment).findNavController().navigateUp()
        }
    }
}

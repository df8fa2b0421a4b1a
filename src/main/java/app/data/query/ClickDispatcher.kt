package app.data.query

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationSuccessFragment
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment
import app.dialogs.LanguageDialogFragment
import app.bakery.ui.DeleteBakeDialogFragment
import app.bakery.ui.DeleteTransactionDialogFragment
import app.bakery.ui.LogBakeDialogFragment
import app.security.PinVerifier
import app.util.CoroutineUtils
import app.util.NavigationController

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
            2 -> {
                val delegate = target as d7.d_2
                val editText = delegate.i
                if (editText != null) {
                    editText.text?.clear()
                    delegate.p()
                }
            }
            3 -> (target as d7.m_2).t()
            4 -> {
                val delegate = target as d7.x_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored afterwards. This keeps the cursor in place when toggling.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.f
                    // Toggle between hidden and visible password text
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and then no restore is
                    // attempted.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.p()
                }
            }
            5 -> (target as DeleteBakeDialogFragment).dismiss()
            6 -> (target as DeleteTransactionDialogFragment).dismiss()
            7 -> (target as LogBakeDialogFragment).dismiss()
            8 -> MainActivity.navigateSafely(target as NavigationController, R.id.nav_home)
            9 -> {
                val fragment = target as ActivationSuccessFragment
                val application = fragment.requireActivity().application as JalvonexFlowApplication
                // If the flag is missing or false, the restore prompt comes first. Otherwise the
                // user goes home, and when no PIN is set yet, requirePin must run before that
                // navigation.
                if (!application.preferences.sharedPreferences.getBoolean("recovery_completed", false)) {
                    fragment.findNavController().navigate(R.id.action_activation_success_to_restore_prompt, null, null)
                } else {
                    val pinVerifier: PinVerifier = application.pinVerifier
                    if (pinVerifier.isPinSet()) {
                        fragment.findNavController().navigate(R.id.action_activation_success_to_home, null, null)
                    } else {
                        CoroutineUtils.requirePin(fragment, pinVerifier) {
                            fragment.findNavController().navigate(R.id.action_activation_success_to_home, null, null)
                        }
                    }
                }
            }
            else -> (target as DayDetailFragment).findNavController().navigateUp()
        }
    }
}

// Moved out of the build from src/main/java/app/data/query/ClickDispatcher.kt (the MainActivity
// constructor and onClick kinds 0 to 4, 8, 9 and the else branch), unchanged: the PIN reset success
// dialog (0), language dialog (1), Material's clear-text, dropdown and password-toggle end-icon
// delegates (2 to 4, library-internal d7 members), home navigation (8), activation success (9) and
// day detail (else). Parked until those classes compile; the when throws for them meanwhile.
import android.text.method.PasswordTransformationMethod
import androidx.navigation.fragment.findNavController
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationSuccessFragment
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment
import app.dialogs.LanguageDialogFragment
import app.security.PinVerifier
import app.util.CoroutineUtils
import app.util.NavigationController
import com.jalvonex.gatesaflow_bakeryapp.R

    /**
     * Produces a kind 8 listener that navigates home through navController.
     */
    constructor(activity: MainActivity, navController: NavigationController) :
        this(8, navController)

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

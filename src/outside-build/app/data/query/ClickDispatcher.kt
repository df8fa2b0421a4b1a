// Parked out of the build, unchanged: branches of src/main/java/app/data/query/ClickDispatcher.kt's
// onClick, with the imports only they use. 5, 6, 7 (delete-bake, delete-transaction and log-bake
// dialogs), 9 (ActivationSuccessFragment) and the else branch (DayDetailFragment navigateUp) are app
// roles parked until those classes compile; 2, 3 and 4 are Material text-field end-icon click
// listeners on d7 copies of Material-internal delegates (library code on library-internal classes).

import android.text.method.PasswordTransformationMethod
import androidx.navigation.fragment.findNavController
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationSuccessFragment
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment
import app.bakery.ui.DeleteBakeDialogFragment
import app.bakery.ui.DeleteTransactionDialogFragment
import app.bakery.ui.LogBakeDialogFragment
import app.security.PinVerifier
import app.util.CoroutineUtils

        // when (kind)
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

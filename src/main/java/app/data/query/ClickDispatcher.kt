package app.data.query

import android.view.View
import app.bakery.ui.DeleteBakeDialogFragment
import app.bakery.ui.DeleteTransactionDialogFragment
import app.bakery.ui.LogBakeDialogFragment

/**
 * One listener type for many screens. kind chooses the action, and target is cast to the type that
 * kind expects, so a mismatched pair throws ClassCastException on click.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            5 -> (target as DeleteBakeDialogFragment).dismiss()
            6 -> (target as DeleteTransactionDialogFragment).dismiss()
            7 -> (target as LogBakeDialogFragment).dismiss()
            // The other screens' kinds are parked in src/outside-build until they compile.
            else -> throw IllegalArgumentException("ClickDispatcher kind $kind")
        }
    }
}

/*
 * Routes each value pushed to it into the active shift screen, with the integer action code fixed
 * at construction picking the job, so one class can serve as several observers. Codes 0 and 3 hand
 * lists to the fragment's adapters. Code 1 fills the shift header, and code 2 opens a delete
 * confirmation for a transaction. Codes 4, 5 and any other code render a BigDecimal into the cash
 * summary. The value is cast to the type its code expects, and each branch that touches the
 * fragment's binding needs that view to still exist.
 */
package app.bakery.ui

import app.entity.CashTransactionEntity
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment
import java.math.BigDecimal
import java.util.Locale

class ActiveShiftObserver(private val fragment: ActiveShiftFragment, private val action: Int) :
    (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (action) {
            0 -> fragment.bakingLogAdapter.submitList(t as List<Nothing>)
            1 -> {
                // A null header info leaves the header as it is rather than clearing it.
                val info = t as ShiftHeaderInfo?
                if (info != null) {
                    val staff = info.staffName
                    // The avatar letter is the first character of the name, uppercased: "anna"
                    // gives "A", and an empty name gives "?".
                    val initial =
                        staff.firstOrNull()
                            ?.uppercaseChar()?.toString() ?: "?"
                    val headerBinding = fragment.binding!!.header
                    headerBinding.initialView.text = initial
                    headerBinding.nameView.text = staff
                    val settingsRepo =
                        (fragment.requireActivity().application as JalvonexFlowApplication).settingsRepository
                    headerBinding.openingView.text =
                        "${settingsRepo.currencySymbol} ${
                            java.lang.String.format(
                                "%.2f",
                                BigDecimal(info.openingDeposit)
                            )
                        }"
                }
            }
            2 -> {
                val transaction = t as CashTransactionEntity
                // The transaction's fields go in as arguments under fixed keys for the dialog to
                // read back, and the tag names it in the child fragment manager.
                val dialog = DeleteTransactionDialogFragment()
                val bundle = android.os.Bundle()
                bundle.putString("tx_id", transaction.id)
                bundle.putString("description", transaction.description)
                bundle.putString("amount", transaction.amount)
                bundle.putLong("timestamp", transaction.timestamp)
                dialog.arguments = bundle
                dialog.show(
                    fragment.childFragmentManager,
                    "delete_transaction"
                )
            }
            3 -> fragment.transactionsAdapter.submitList(t as List<CashTransactionEntity>)
            4 -> fragment.binding!!.cashSummary.amountView.text =
                java.lang.String.format(
                    Locale.getDefault(),
                    "%.2f",
                    t as BigDecimal
                )
            // Shows the absolute value with no sign, so -3 becomes "3.00".
            5 -> fragment.binding!!.cashSummary.absAmountView.text =
                java.lang.String.format(
                    Locale.getDefault(),
                    "%.2f",
                    (t as BigDecimal).abs()
                )
            else -> {
                val value = t as BigDecimal
                // Zero counts as positive: -12.5 becomes "−12.50" with the Unicode minus sign, and
                // 0 becomes "+0.00".
                val sign = if (value.signum() >= 0) "+" else "\u2212"
                fragment.binding!!.cashSummary.signedAmountView.text =
                    java.lang.String.format(
                        Locale.getDefault(),
                        "$sign%.2f",
                        value.abs()
                    )
            }
        }
    }
}

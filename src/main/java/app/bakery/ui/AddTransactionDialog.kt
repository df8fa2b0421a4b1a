/*
 * Collects a cash transaction for the active shift in a dialog. The user picks a direction, types
 * an amount and a description, and on submit the amount is signed by direction and saved through
 * the parent fragment's view model. The binding is built by hand in onCreateView, used by
 * onViewCreated, onStart and the click handlers, and cleared in onDestroyView, so each binding!!
 * access assumes the view is alive. The direction starts unset unless a "cash_in" argument
 * preselects it, and submitting without one is rejected. The dialog must be a child of the active
 * shift fragment, because submission casts its parent to that type.
 */
package app.bakery.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.entity.ShiftEntity
import com.google.android.material.snackbar.Snackbar
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogAddTransactionBinding
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import kotlinx.coroutines.launch

class AddTransactionDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: DialogAddTransactionBinding? = null
    /**
     * Null until a direction is chosen; true means money coming in.
     */
    private var cashIn: Boolean? = null

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        // The width is the screen width minus 32dp, capped at 380dp. At density 2 on a 1080 px
        // wide screen that is min(1016, 760) = 760 px.
        val hMargin = (32 * dm.density).toInt()
        val maxW = (380 * dm.density).toInt()
        val desired = dm.widthPixels - hMargin
        val width = desired.coerceAtMost(maxW)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // Keeps the keyboard shown and pans the window instead of resizing it, so the focused
        // amount field stays in view.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        binding!!.etAmount.requestFocus()
        // Open the keyboard once the amount field is attached
        binding!!.etAmount.post {
            // The view may be destroyed before the posted block runs, hence the null-safe read
            // instead of binding!!.
            val amountField = binding?.etAmount ?: return@post
            amountField.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(amountField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val app = requireActivity().application as JalvonexFlowApplication
        binding!!.tvEuroSymbol.text = app.settingsRepository.currencySymbol

        // All buttons route through one listener class, which is told by index which button it
        // serves.
        binding!!.btnDirectionIn.setOnClickListener(
            ButtonClickListener(
                this,
                0
            )
        )
        binding!!.btnDirectionOut.setOnClickListener(
            ButtonClickListener(
                this,
                1
            )
        )
        binding!!.btnClose.setOnClickListener(
            ButtonClickListener(
                this,
                2
            )
        )
        binding!!.btnCancel.setOnClickListener(
            ButtonClickListener(
                this,
                3
            )
        )

        binding!!.etAmount.onFocusChangeListener = FocusBackgroundListener(this, 0)
        binding!!.etDescription.onFocusChangeListener = FocusBackgroundListener(this, 1)
        binding!!.etDescription.setOnEditorActionListener(EditorActionHandler(this))

        binding!!.btnAddTransaction.setOnClickListener(
            ButtonClickListener(this, 4)
        )

        val keyCashIn = "cash_in"
        // Preselects the direction only when the caller supplied the key and leaves it unset
        // otherwise.
        arguments?.takeIf { it.containsKey(keyCashIn) }?.let {
            setCashIn(it.getBoolean(keyCashIn))
        }
    }

    /**
     * Checks every field before returning, so one tap can raise a snackbar for each problem found.
     */
    fun submitTransaction() {
        var hasErr = false
        if (cashIn == null) {
            Snackbar.make(
                binding!!.root,
                binding!!.root.resources.getText(R.string.add_transaction_type_error),
                Snackbar.LENGTH_SHORT
            ).show()
            hasErr = true
        }

        val amountText = binding!!.etAmount.text?.toString().orEmpty().trim()
        // Anything that is not a plain decimal number, including an empty field, parses to null.
        val amount = amountText.toBigDecimalOrNull()
        if (amount == null) {
            Snackbar.make(
                binding!!.root,
                binding!!.root.resources.getText(R.string.add_transaction_amount_error),
                Snackbar.LENGTH_SHORT
            ).show()
            hasErr = true
        } else if (amount.signum() == 0) {
            Snackbar.make(
                binding!!.root,
                binding!!.root.resources.getText(R.string.add_transaction_amount_zero_error),
                Snackbar.LENGTH_SHORT
            ).show()
            hasErr = true
        }

        val description =
            binding!!.etDescription.text?.toString().orEmpty().trim()
        if (description.isEmpty()) {
            Snackbar.make(
                binding!!.root,
                binding!!.root.resources.getText(R.string.add_transaction_description_error),
                Snackbar.LENGTH_SHORT
            ).show()
            hasErr = true
        }

        // The amount null check is repeated so the compiler treats amount as non-null from here
        // on.
        if (hasErr || amount == null) return

        // Cash out is stored as a negative amount: 12.50 entered with the out direction becomes
        // -12.50.
        val signed = if (cashIn == true) amount else amount.negate()
        val parentFrag = requireParentFragment() as ActiveShiftFragment
        val vm = parentFrag.viewModel
        // Nothing is saved when there is no active shift with an id, and the dialog closes either
        // way.
        val shiftId = (vm.activeShift.value as ShiftEntity?)?.id
        if (shiftId != null) {
            // Runs in the view model's scope so the write carries on after this dialog is
            // dismissed and destroyed.
            vm.viewModelScope.launch {
                vm.container.cashRepository.createCashTransaction(
                    shiftId,
                    description,
                    signed
                )
            }
        }
        dismiss()
    }

    /**
     * Keeps the two direction buttons mutually exclusive and tints the currency symbol with the
     * success or danger colour. It reads the binding, so it can only run after onCreateView.
     */
    fun setCashIn(cashIn: Boolean) {
        this.cashIn = cashIn
        binding!!.btnDirectionIn.isSelected = cashIn
        binding!!.btnDirectionOut.isSelected = !cashIn
        binding!!.tvEuroSymbol.setTextColor(
            requireContext().getColor(
                if (cashIn) R.color.bk_success
                else R.color.bk_danger
            )
        )
        binding!!.btnAddTransaction.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog, not the container, hosts the view.
        val rawView = inflater.inflate(
            R.layout.dialog_add_transaction, container, false
        )
        val amountContainerId = R.id.amount_container
        // Each lookup throws with the resource name if the layout lacks that view, so a layout
        // mismatch fails here rather than later.
        val amountContainer = rawView.findViewById<LinearLayout>(amountContainerId)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + rawView.resources.getResourceName(amountContainerId)
            )

        val btnAddTransaction =
            rawView.findViewById<Button>(R.id.btn_add_transaction)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        + rawView.resources.getResourceName(R.id.btn_add_transaction)
                )
        val btnCancel = rawView.findViewById<Button>(R.id.btn_cancel)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + rawView.resources.getResourceName(R.id.btn_cancel)
            )

        val btnClose = rawView.findViewById<ImageButton>(R.id.btn_close)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + rawView.resources.getResourceName(R.id.btn_close)
            )

        val btnDirIn = rawView.findViewById<LinearLayout>(R.id.btn_direction_in)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + rawView.resources.getResourceName(R.id.btn_direction_in)
            )

        val btnDirOut =
            rawView.findViewById<LinearLayout>(R.id.btn_direction_out)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        + rawView.resources.getResourceName(R.id.btn_direction_out)
                )

        val etAmount = rawView.findViewById<EditText>(R.id.et_amount)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + rawView.resources.getResourceName(R.id.et_amount)
            )

        val etDescription =
            rawView.findViewById<EditText>(R.id.et_description)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        + rawView.resources.getResourceName(R.id.et_description)
                )

        val tvEuroSymbol = rawView.findViewById<TextView>(R.id.tv_euro_symbol)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + rawView.resources.getResourceName(R.id.tv_euro_symbol)
            )

        // The root cast requires the layout's top-level view to be a LinearLayout.
        binding = DialogAddTransactionBinding(
            rawView as LinearLayout,
            amountContainer,
            btnAddTransaction,
            btnCancel,
            btnClose,
            btnDirIn,
            btnDirOut,
            etAmount,
            etDescription,
            tvEuroSymbol
        )

        // A transparent window background leaves the layout's own background to define how the
        // dialog looks.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep destroyed views alive.
        binding = null
    }
}

package com.jalvonex.gatesaflow_bakeryapp.ui.shift.active

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import activeshift.BakingLogAdapter
import activeshift.CashTransactionAdapter
import app.bakery.ui.ShopViewModel

import databinding.ShiftSummaryBinding

import app.sync.SyncDelegate

import viewbinding.FragmentPinResetBinding

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Active shift dashboard: shows the baking log and the cash transactions of the open shift.
 */
class ActiveShiftFragment : Fragment() {

    private var _binding: ShiftSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private var popupWindow: PopupWindow? = null
    private var isExpanded = false
    private var animator: ValueAnimator? = null
    private val viewModel: ShopViewModel by viewModels()

    private val bakingLogAdapter = BakingLogAdapter()
    private val cashTransactionAdapter = CashTransactionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, containerViewGroup: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ShiftSummaryBinding.inflate(inflater, containerViewGroup, false)
        return binding.root
    }

    /**
     * The action bar is hidden only while this screen is resumed. onPause shows it again for other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the header below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.header.root) { headerView, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top padding is replaced, so repeated inset passes do not add up.
            headerView.setPadding(headerView.paddingLeft, statusBars.top, headerView.paddingRight, headerView.paddingBottom)
            // The insets are returned unconsumed so other views still receive them.
            insets
        }
        // Asks for a fresh inset pass so the listener runs even if insets were already dispatched.
        binding.header.root.requestApplyInsets()

        // The zone is required because Instant has no date fields without one; formatting would
        // throw. Day and month names follow the device locale.
        val dateFormatter = DateTimeFormatter.ofPattern("EEE · d MMM yyyy", Locale.getDefault())
            .withZone(ZoneId.systemDefault())
        // This is a 24-hour clock, so 7:05 pm shows as "19:05".
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            .withZone(ZoneId.systemDefault())

        binding.header.headerTitle.text = getString(R.string.title_active_shift)
        binding.header.btnLogout.visibility = View.VISIBLE
        binding.header.btnSettings.setOnClickListener { anchor ->
            // Toggles the settings menu below the button
            if (isExpanded) {
                // The dismiss listener set below resets isExpanded, so it is not cleared here.
                popupWindow?.dismiss()
            } else {
                val menuView = layoutInflater.inflate(R.layout.popup_settings_menu, null)
                menuView.findViewById<View>(R.id.edit_shift_button).setOnClickListener {
                    popupWindow?.dismiss()
                    showEditDialog()
                }
                menuView.findViewById<View>(R.id.exit_button).setOnClickListener {
                    popupWindow?.dismiss()
                    viewModel.setCurrentScreen(AppScreen.PIN_LOGIN)
                }
                popupWindow = PopupWindow(
                    menuView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                ).apply {
                    // Any dismissal clears the flag, including those started from the menu items,
                    // so the next tap opens the menu again.
                    setOnDismissListener { isExpanded = false }
                    showAsDropDown(anchor)
                }
                isExpanded = true
            }
        }
        binding.header.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Shift date and opening time in the header
        viewModel.currentShift.observe(viewLifecycleOwner) { shift ->
            if (shift != null) {
                val openedAt = Instant.ofEpochMilli(shift.openedAt)
                binding.headerDate.text = dateFormatter.format(openedAt)
                binding.headerOpenedTime.text = timeFormatter.format(openedAt)
            }
        }

        // Sync warning banner, driven by the sync manager of the app container
        val syncBanner = binding.syncWarningBanner
        val app = requireActivity().application as JalvonexFlowApplication
        val syncDelegate = SyncDelegate(this, app.container.syncManager)
        // The delegate follows the view lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(syncDelegate)

        viewModel.syncStatus.observe(viewLifecycleOwner) { status ->
            syncDelegate.updateBanner(syncBanner, status)
        }

        binding.header.btnLogout.setOnClickListener {
            viewModel.setCurrentScreen(AppScreen.PIN_LOGIN)
        }

        // Baker shown in the header strip
        viewModel.currentShift.observe(viewLifecycleOwner) { shift ->
            binding.headerShiftLabel.text = shift?.bakerName ?: ""
        }

        // ── Tab pill selection ────────────────────────────────────────
        // Baking Log tab is active by default
        binding.tabPills.tabBakingLog.isSelected = true
        binding.tabPills.tabCashTransactions.isSelected = false

        binding.tabPills.tabBakingLog.setOnClickListener {
            binding.tabPills.tabBakingLog.isSelected = true
            binding.tabPills.tabCashTransactions.isSelected = false
            binding.rvBakingLog.visibility = View.VISIBLE
            binding.containerCashTransactions.visibility = View.GONE
            binding.searchBarBaking.visibility = View.VISIBLE
        }
        binding.tabPills.tabCashTransactions.setOnClickListener { selectCashTab() }

        // ── Baking Log list ──────────────────────────────────────────
        bakingLogAdapter.onItemClick = { entryId ->
            viewModel.setCurrentScreen(AppScreen.ENTRY_DETAIL(entryId))
        }
        bakingLogAdapter.onDeleteClick = { entryId ->
            viewModel.deleteBakingEntry(entryId)
        }
        binding.rvBakingLog.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bakingLogAdapter
        }

        viewModel.bakingLog.observe(viewLifecycleOwner) { entries ->
            bakingLogAdapter.submitList(entries)
        }

        // Filter the baking log by the search input
        binding.etSearchBaking.addTextChangedListener {
            // A null editable is sent as an empty filter.
            viewModel.updateBakingAmountFilter(it?.toString() ?: "")
        }

        // Clear the baking log search
        binding.btnClearSearchBaking.setOnClickListener {
            viewModel.clearBakingFilters()
        }

        // ── Cash Transactions list ────────────────────────────────────
        cashTransactionAdapter.onDeleteClick = { tx ->
            viewModel.deleteCashTransaction(tx.id)
        }

        binding.rvCashTransactions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cashTransactionAdapter
        }

        viewModel.cashTransactions.observe(viewLifecycleOwner) { transactions ->
            cashTransactionAdapter.submitList(transactions)
        }

        // Currency labels of the cash summary strip
        val currency = (requireActivity().application as JalvonexFlowApplication).settingsRepository.currency
        binding.cashSummaryStrip.cashInCurrency.text = currency
        binding.cashSummaryStrip.cashOutCurrency.text = currency
        binding.cashSummaryStrip.netCurrency.text = currency

        viewModel.cashInTotal.observe(viewLifecycleOwner) { total ->
            binding.cashSummaryStrip.cashInAmount.text = "%.2f".format(total)
        }
        viewModel.cashOutTotal.observe(viewLifecycleOwner) { total ->
            binding.cashSummaryStrip.cashOutAmount.text = "%.2f".format(total)
        }
        viewModel.netTotal.observe(viewLifecycleOwner) { total ->
            binding.cashSummaryStrip.netAmount.text = "%.2f".format(total)
        }

        binding.cashSummaryStrip.cashInContainer.setOnClickListener {
            viewModel.openCashTransactionEntry("in")
        }
        binding.cashSummaryStrip.cashOutContainer.setOnClickListener {
            viewModel.openCashTransactionEntry("out")
        }

        // ── FAB → Add Cash Transaction ────────────────────────────────
        binding.fabAddTransaction.setOnClickListener {
            viewModel.setCurrentScreen(AppScreen.CASH_TRANSACTION_ENTRY)
        }

        // Switch to the cash tab when asked to before closing the shift
        val resultKey = "pre_close_select_cash_tab"

        // The key must match the one used by the sender. The listener is tied to the fragment, not
        // the view.
        setFragmentResultListener(resultKey) { _, _ ->
            selectCashTab()
        }

        // Keeps the bakers list loaded for the edit dialog
        viewModel.bakersList.observe(viewLifecycleOwner) { }
    }

    /**
     * The baking search bar is hidden because it filters only the baking log.
     */
    private fun selectCashTab() {
        binding.tabPills.tabBakingLog.isSelected = false
        binding.tabPills.tabCashTransactions.isSelected = true
        binding.rvBakingLog.visibility = View.GONE
        binding.containerCashTransactions.visibility = View.VISIBLE
        binding.searchBarBaking.visibility = View.GONE
    }

    private fun showEditDialog(){
        // 1. Fetch the active shift and the registered bakers
        val activeShift = viewModel.openShift.value ?: return
        val startStaffId = activeShift.bakerStaffId
        val registeredBakers = viewModel.bakersList.value ?: return

        val dialogBinding = FragmentPinResetBinding.inflate(layoutInflater)

        // Hide the parts of the layout this dialog does not use
        dialogBinding.bPinInstructionText.visibility=View.GONE
        dialogBinding.bKeypadBackspace.visibility= LinearLayout.GONE

        val autoCompleteTextView = dialogBinding.etStaffId
        val bakerNames = registeredBakers.map { it.name }
        autoCompleteTextView.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, bakerNames)
        )

        // If the user never picks from the list, the shift's current baker is saved.
        var selectedStaffId = startStaffId

        // Preselect the baker of the open shift
        val startIndex = registeredBakers.indexOfFirst { it.staffId == startStaffId }
        // indexOfFirst gives -1 when that baker is not in the list. The field then stays empty,
        // but selectedStaffId keeps the original id.
        if (startIndex >= 0) {
            autoCompleteTextView.setText(bakerNames[startIndex], false)
        }

        autoCompleteTextView.setOnClickListener { dialogBinding.etStaffId.showDropDown() }
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            selectedStaffId = registeredBakers[position].staffId
        }

        val application = requireActivity().application as JalvonexFlowApplication

        dialogBinding.etAddTransactionCurrency.text = application.settingsRepository.currency
        dialogBinding.etDialogAmountOpeningBalance.setText(activeShift.openingBalance)
        //default openedMillis to openedAt
        var openedMillis = activeShift.openedAt
        val openedAtFormat = ZoneId.systemDefault()
        val openedDateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val openedTimeFormat = DateTimeFormatter.ofPattern("HH:mm")

        // Both fields are rendered from openedMillis in the system zone, so they always agree
        // after either picker changes it.
        fun updateDateTimeFields() {
            val localDateTime = Instant.ofEpochMilli(openedMillis)
                .atZone(openedAtFormat)
                .toLocalDateTime()
            dialogBinding.etOpeningDate.setText(localDateTime.toLocalDate().format(openedDateFormat))
            dialogBinding.etOpeningTime.setText(localDateTime.toLocalTime().format(openedTimeFormat))
        }

        updateDateTimeFields()

        dialogBinding.etOpeningDate.setOnClickListener {
            DataPickerUtil.showDatePickerDialog(requireContext(),
                openedMillis, openedAtFormat) { newMillis ->
                openedMillis = newMillis
                updateDateTimeFields()
            }
        }

        dialogBinding.etOpeningTime.setOnClickListener {
            DataPickerUtil.showTimePickerDialog(
                requireContext(),
                openedMillis
            ) { newMillis ->
                openedMillis = newMillis
                updateDateTimeFields()
            }
        }

        // Show the dialog on a transparent window
        val builder = MaterialAlertDialogBuilder(requireContext())
        val customDialogView = dialogBinding.root

        builder.setView(customDialogView)
        val alertDialog = builder.create()
        alertDialog.show()

        // This clears the window's background so only the dialog layout's own background shows.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The window pans so the focused field stays visible above the keyboard.
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Both close buttons dismiss the dialog
        dialogBinding.btnPinDialogCancel.setOnClickListener { alertDialog.dismiss() }
        dialogBinding.bExit.setOnClickListener { alertDialog.dismiss() }

        // Save the edited shift values
        dialogBinding.bverify.setOnClickListener {
            val typedAmountText =
                dialogBinding.etDialogAmountOpeningBalance.text.toString()
            val parsedAmount = typedAmountText.toDoubleOrNull()

            if (typedAmountText.isEmpty() || parsedAmount == null) {
                Snackbar.make(binding.root, "Invalid opening balance entry.", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.updateActiveShift(
                openedAt = openedMillis,
                newOpeningBalance = parsedAmount,
                newStaffId = selectedStaffId
            )

            // Reached only after a valid amount is saved. Invalid input keeps the dialog open.
            alertDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        // The popup is anchored to a view that is going away, so it is closed and dropped with it.
        popupWindow?.dismiss()
        popupWindow = null
        animator?.cancel()
        animator = null
        // The query lives in the ViewModel, which outlives the view. It is reset here so a
        // recreated view does not start with the old filter.
        viewModel.bakingSearchQuery.value = ""
        super.onDestroyView()
        // Cleared after super so no view is held once the view is destroyed. Observers use
        // viewLifecycleOwner and stop at the same point.
        _binding = null
    }
}

package com.jalvonex.gatesaflow_bakeryapp.ui.shift.active

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.j1_2
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.bakery.ui.ActiveShiftCallbacks
import app.bakery.ui.ActiveShiftObserver
import app.bakery.ui.BakingEntryAdapter
import app.bakery.ui.DateTimePickerClickListener
import app.bakery.ui.DismissClickListener
import app.bakery.ui.DropdownClickListener
import app.bakery.ui.ItemSelectionListener
import app.bakery.ui.ShiftActionsClickListener
import app.bakery.ui.ShiftEditClickListener
import app.bakery.ui.ShopViewModel
import app.bakery.ui.TransactionAdapter
import app.data.query.MultiTextWatcher
import app.entity.ShiftEntity
import app.entity.StaffEntity

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentActiveShiftBinding

import kotlin.jvm.internal.Ref

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Active shift dashboard: shows the baking log and the cash transactions of the open shift.
 */
class ActiveShiftFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView; the helpers of app.bakery.ui read it as a
     * field.
     */
    lateinit var binding: FragmentActiveShiftBinding

    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var isExpanded = false
    @JvmField var animator: ValueAnimator? = null
    val viewModel: ShopViewModel by viewModels()

    /** The baking log: one card per product of the shift. */
    @JvmField val bakingLogAdapter = BakingEntryAdapter(AsyncDifferConfig.Builder(BakingEntryAdapter.DIFF_CALLBACK).build())
    @JvmField val transactionsAdapter = TransactionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, containerViewGroup: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentActiveShiftBinding.inflate(inflater, containerViewGroup, false)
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

        // Header: staff, opening deposit, the day's shift number, date and opening time
        val headerTimes = j1_2(this, dateFormatter, timeFormatter, 1)
        val headerStaff = ActiveShiftObserver(this, 1)
        viewModel.headerInfo.observe(viewLifecycleOwner) { info ->
            headerTimes.invoke(info)
            headerStaff.invoke(info)
        }

        // ── Tab pill selection ────────────────────────────────────────
        // Baking Log tab is active by default
        binding.tabs.tabBaking.isSelected = true
        binding.tabs.tabCash.isSelected = false
        binding.tabs.tabBaking.setOnClickListener(ShiftActionsClickListener(this, 0))
        binding.tabs.tabCash.setOnClickListener(ShiftActionsClickListener(this, 1))

        // ── Baking Log list ──────────────────────────────────────────
        bakingLogAdapter.cardClickListener = ActiveShiftCallbacks(this, 1)
        bakingLogAdapter.batchClickListener = ActiveShiftCallbacks(this, 2)
        binding.rvBakingLog.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bakingLogAdapter
        }
        val bakingLog = ActiveShiftObserver(this, 0)
        viewModel.summary.observe(viewLifecycleOwner) { groups -> bakingLog.invoke(groups) }

        // Filter the baking log by the search input
        binding.etSearchBaking.addTextChangedListener(MultiTextWatcher(6, this))
        // Clear the baking log search
        binding.btnClearSearch.setOnClickListener(ShiftActionsClickListener(this, 8))

        // ── Cash Transactions list ────────────────────────────────────
        transactionsAdapter.listener = ActiveShiftObserver(this, 2)
        binding.rvCashTransactions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transactionsAdapter
        }
        val transactions = ActiveShiftObserver(this, 3)
        viewModel.cashTransactions.observe(viewLifecycleOwner) { list -> transactions.invoke(list) }

        // Cash in, cash out and net of the shift
        val cashIn = ActiveShiftObserver(this, 4)
        val cashOut = ActiveShiftObserver(this, 5)
        val net = ActiveShiftObserver(this, 6)
        viewModel.cashInTotal.observe(viewLifecycleOwner) { total -> cashIn.invoke(total) }
        viewModel.cashOutTotal.observe(viewLifecycleOwner) { total -> cashOut.invoke(total) }
        viewModel.cashNet.observe(viewLifecycleOwner) { total -> net.invoke(total) }

        binding.btnCashIn.setOnClickListener(ShiftActionsClickListener(this, 2))
        binding.btnCashOut.setOnClickListener(ShiftActionsClickListener(this, 3))
        binding.btnAddTransaction.setOnClickListener(ShiftActionsClickListener(this, 4))

        // Menu, panel toggle and the shift actions popup
        binding.header.menuButton.setOnClickListener(ShiftActionsClickListener(this, 9))
        binding.panelHeader.btnToggle.setOnClickListener(ShiftActionsClickListener(this, 10))
        binding.panelHeader.btnMenu.setOnClickListener(ShiftActionsClickListener(this, 11))

        // Switch to the cash tab when asked to before closing the shift
        val resultKey = "pre_close_select_cash_tab"

        // The key must match the one used by the sender. The listener is tied to the fragment, not
        // the view.
        val resultCallback = ActiveShiftCallbacks(this, 0)
        setFragmentResultListener(resultKey) { key, bundle -> resultCallback.invoke(key, bundle) }

        // Keeps the bakers list loaded for the edit dialog
        viewModel.bakersList.observe(viewLifecycleOwner) { }
    }

    /**
     * The baking search bar is hidden because it filters only the baking log.
     */
    fun selectCashTab() {
        binding.tabs.tabBaking.isSelected = false
        binding.tabs.tabCash.isSelected = true
        binding.rvBakingLog.visibility = View.GONE
        binding.containerCashTransactions.visibility = View.VISIBLE
        binding.searchBarBaking.visibility = View.GONE
    }

    /** A result from the pre-close confirmation: the cash tab is shown. */
    fun onDialogResult() {
        selectCashTab()
    }

    /** Asks for a sync of the shift's queued writes as soon as the network allows. */
    fun refreshShift() {
        (requireActivity().application as JalvonexFlowApplication).container.syncScheduler.enqueueSyncOnConstraints()
    }

    /**
     * The shift edit, reached after the PIN: staff, opening deposit, and opening date and time.
     */
    fun showEditDialog(){
        // Fetch the active shift and the registered bakers
        val activeShift = viewModel.activeShift.value as ShiftEntity? ?: return
        @Suppress("UNCHECKED_CAST")
        val registeredBakers = viewModel.bakersList.value as List<StaffEntity>? ?: return

        val dialogBinding = DialogEditShiftBinding.inflate(layoutInflater)

        val autoCompleteTextView = dialogBinding.dropdown
        val bakerNames = registeredBakers.map { it.name }
        autoCompleteTextView.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, bakerNames)
        )

        // If the user never picks from the list, the shift's current baker is saved.
        val selectedStaffId = Ref.ObjectRef<String>()
        selectedStaffId.element = activeShift.staffId

        // Preselect the baker of the open shift
        val staffIndex = registeredBakers.indexOfFirst { it.id == activeShift.staffId }
        // indexOfFirst gives -1 when that baker is not in the list. The field then stays empty,
        // but selectedStaffId keeps the original id.
        if (staffIndex >= 0) {
            autoCompleteTextView.setText(bakerNames[staffIndex], false)
        }

        autoCompleteTextView.setOnClickListener(DropdownClickListener(dialogBinding, 0))
        autoCompleteTextView.onItemClickListener = ItemSelectionListener(selectedStaffId, registeredBakers, 0)

        val application = requireActivity().application as JalvonexFlowApplication

        dialogBinding.currencyView.text = application.settingsRepository.currencySymbol
        dialogBinding.amountInput.setText(activeShift.openingDeposit)
        // openedMillis starts at the shift's openedAt
        val openedMillis = Ref.LongRef()
        openedMillis.element = activeShift.openedAt
        val zoneId = ZoneId.systemDefault()
        val openedDateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val openedTimeFormat = DateTimeFormatter.ofPattern("HH:mm")

        bindDateTime(openedMillis, zoneId, dialogBinding, openedDateFormat, openedTimeFormat)

        dialogBinding.dateInput.setOnClickListener(
            DateTimePickerClickListener(openedMillis, zoneId, this, dialogBinding, openedDateFormat, openedTimeFormat, 0)
        )
        dialogBinding.timeInput.setOnClickListener(
            DateTimePickerClickListener(openedMillis, zoneId, this, dialogBinding, openedDateFormat, openedTimeFormat, 1)
        )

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
        dialogBinding.btnCancel.setOnClickListener(DismissClickListener(alertDialog, 0))
        dialogBinding.btnClose.setOnClickListener(DismissClickListener(alertDialog, 1))

        // Save the edited shift values; invalid input keeps the dialog open.
        dialogBinding.btnSave.setOnClickListener(
            ShiftEditClickListener(dialogBinding, this, selectedStaffId, openedMillis, alertDialog, 0)
        )
    }

    override fun onDestroyView() {
        // The popup is anchored to a view that is going away, so it is closed and dropped with it.
        popupWindow?.dismiss()
        popupWindow = null
        animator?.cancel()
        animator = null
        binding.rvBakingLog.adapter = null
        binding.rvCashTransactions.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Both fields are rendered from the held millis in the given zone, so they always agree
         * after either picker changes it.
         */
        @JvmStatic
        fun bindDateTime(
            openedMillis: Ref.LongRef, zone: ZoneId, dialogBinding: DialogEditShiftBinding,
            dateFormat: DateTimeFormatter, timeFormat: DateTimeFormatter
        ) {
            val localDateTime = Instant.ofEpochMilli(openedMillis.element)
                .atZone(zone)
                .toLocalDateTime()
            dialogBinding.dateInput.setText(localDateTime.toLocalDate().format(dateFormat))
            dialogBinding.timeInput.setText(localDateTime.toLocalTime().format(timeFormat))
        }
    }
}

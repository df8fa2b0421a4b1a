package com.jalvonex.gatesaflow_bakeryapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.j1_2
import app.bakery.ui.ShiftEditClickListener
import app.coroutines.CallbackObserver
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftDetailBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.pin.PinDialogs
import app.report.RevenueAdapter
import app.summary.CashTransactionAdapter
import app.summary.ShiftDetailClickListener
import app.summary.ShiftDetailLoadingObserver
import app.summary.ShiftDetailPickerClickListener
import app.summary.ShiftDetailViewModel
import kotlin.jvm.internal.Ref

class ShiftDetailFragment : Fragment() {
    val viewModel: ShiftDetailViewModel by viewModels()

    private var _binding: FragmentShiftDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    @JvmField
    var currencySymbol: String = "€"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShiftDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a shiftId argument the screen stays unbound, with no listeners and no loading.
        val shiftId = arguments?.getString("shiftId") ?: return
        val autoEdit = arguments?.getBoolean("autoEdit", false) ?: false

        // Top action buttons: back leaves, print prints the shift report, the menu opens the edit
        // behind the PIN.
        binding.btnBack.setOnClickListener(ShiftDetailClickListener(this, 0))
        binding.btnKebab.setOnClickListener(ShiftDetailClickListener(this, 2))
        binding.btnPrintShift.setOnClickListener(ShiftDetailClickListener(this, 1))

        // Currency symbol from the app settings
        val app = requireActivity().application as JalvonexFlowApplication
        // Read once per view creation; both adapters and the header texts use this value.
        currencySymbol = app.settingsRepository.getCurrencySymbol()
        
        // Setup Revenue Adapter
        val revAdapter = RevenueAdapter()
        revAdapter.currencySymbol = currencySymbol
        
        // Setup Cash Adapter
        val cashAdapter = CashTransactionAdapter()
        cashAdapter.currencySymbol = currencySymbol
        
        binding.recyclerProductLines.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = revAdapter
        }
        
        binding.recyclerCashTransactions.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cashAdapter
        }

        viewModel.loadShift(shiftId)

        // Observed so the staff list is loaded for the edit dialog
        viewModel.staffList.observe(viewLifecycleOwner) { }

        // Loading hides the content; when it ends with autoEdit set, the edit opens once, behind the
        // PIN. The flag is local to this view, so a recreated view asks again while the argument
        // is still set.
        viewModel.loading.observe(viewLifecycleOwner, CallbackObserver(ShiftDetailLoadingObserver(this, autoEdit, Ref.BooleanRef()), 10))

        // Header, lines, transactions and totals
        viewModel.status.observe(viewLifecycleOwner, CallbackObserver(j1_2(this, revAdapter, cashAdapter, 4), 10))
    }

    fun checkLicense() {
        val app = requireActivity().application as JalvonexFlowApplication
        val pinRepo = app.pinRepository
        // No PIN is stored yet, so setup is requested instead of entry.
        if (!pinRepo.hasPin()) {
            PinDialogs.showSetPin(this, pinRepo) {
                // Edit the shift once the PIN is set
                showEditDialog()
            }
        } else {
            PinDialogs.showVerifyPin(this, pinRepo) {
                // Edit the shift once the PIN is confirmed
                showEditDialog()
            }
        }
    }

    fun showEditDialog() {
        // Status, shift and staff list are all required. If any is still null, nothing opens.
        val currentShiftUi = viewModel.status.value as app.summary.ShiftDetailUiState? ?: return
        val currentShift = viewModel.shift.value as app.entity.ShiftEntity? ?: return
        val currentStaffId = currentShift.staffId
        @Suppress("UNCHECKED_CAST")
        val staffList = viewModel.staffList.value as List<app.entity.StaffEntity>? ?: return
        
        val dialogBinding = DialogEditShiftBinding.inflate(layoutInflater)
        
        // Load staff dropdown
        val namesList = staffList.map { it.name }
        dialogBinding.dropdown.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, namesList)
        )
        
        // Keeps the current staff id if nothing is picked, even when that id is not in the list.
        val selectedStaffId = Ref.ObjectRef<String>()
        selectedStaffId.element = currentStaffId
        val staffIndex = staffList.indexOfFirst { it.id == currentStaffId }
        // The index is -1 when the id is missing, and the field then stays empty.
        if (staffIndex >= 0) {
            dialogBinding.dropdown.setText(namesList[staffIndex], false)
        }
        
        dialogBinding.dropdown.setOnClickListener { dialogBinding.dropdown.showDropDown() }
        // namesList mirrors the order of staffList, so the position maps back to the same staff
        // entry.
        dialogBinding.dropdown.setOnItemClickListener { _, _, position, _ ->
            selectedStaffId.element = staffList[position].id
        }
        
        // Currency labels and amounts
        val app = requireActivity().application as JalvonexFlowApplication
        // Read again here rather than reusing currencySymbol.
        val symbol = app.settingsRepository.getCurrencySymbol()
        dialogBinding.currencyView.text = symbol
        // The closed shift's edit shows the second amount, the counted cash.
        dialogBinding.secondAmountLabel.visibility = View.VISIBLE
        dialogBinding.secondAmountInput.visibility = View.VISIBLE
        
        dialogBinding.amountInput.setText(currentShiftUi.openingDeposit.toPlainString())
        dialogBinding.secondAmountInput.setText(currentShiftUi.actualCash.toPlainString())
        
        // Precise Date and Time Fields bindings
        val openedMillis = Ref.LongRef()
        openedMillis.element = currentShift.openedAt
        val zoneId = ZoneId.systemDefault()
        val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        // 24-hour pattern, matching the 24-hour flag passed to TimePickerDialog.
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        
        bindDateTime(openedMillis, zoneId, dialogBinding, dateFormatter, timeFormatter)
        
        // Date and time pickers; each pick updates openedMillis and the two fields.
        dialogBinding.dateInput.setOnClickListener(ShiftDetailPickerClickListener(openedMillis, zoneId, this, dialogBinding, dateFormatter, timeFormatter, 0))
        dialogBinding.timeInput.setOnClickListener(ShiftDetailPickerClickListener(openedMillis, zoneId, this, dialogBinding, dateFormatter, timeFormatter, 1))
        
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(dialogBinding.root).create()
            
        dialog.show()
        // Makes the dialog window transparent so the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Pans the dialog so the focused amount field stays visible above the keyboard.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        
        dialogBinding.btnClose.setOnClickListener { dialog.cancel() }
        dialogBinding.btnCancel.setOnClickListener { dialog.cancel() }
        
        // Both amounts must parse and be zero or more, or the error shows and the dialog stays;
        // a valid save closes the dialog right after it is requested.
        dialogBinding.btnSave.setOnClickListener(ShiftEditClickListener(dialogBinding, this, selectedStaffId, openedMillis, dialog, 1))
    }

    /** Loads the shift again (the retry action). */
    fun retry() {
        viewModel.reload()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        /** Shows the edit dialog's opening date and time from openedMillis, as the pickers change it. */
        @JvmStatic
        fun bindDateTime(openedMillis: Ref.LongRef, zoneId: ZoneId, dialogBinding: DialogEditShiftBinding, dateFormatter: DateTimeFormatter, timeFormatter: DateTimeFormatter) {
            val openedAt = Instant.ofEpochMilli(openedMillis.element).atZone(zoneId).toLocalDateTime()
            dialogBinding.dateInput.setText(openedAt.toLocalDate().format(dateFormatter))
            dialogBinding.timeInput.setText(openedAt.toLocalTime().format(timeFormatter))
        }
    }
}

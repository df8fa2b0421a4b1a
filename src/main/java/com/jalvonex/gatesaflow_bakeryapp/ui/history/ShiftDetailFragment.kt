package com.jalvonex.gatesaflow_bakeryapp.ui.history

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import databinding.FragmentShiftDetailBinding
import dialogs.CashDialogBinding
import h.d_2
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import l6.b_2
import app.pin.PinDialogs
import app.report.RevenueAdapter
import app.summary.CashTransactionAdapter
import app.summary.ShiftDetailViewModel

class ShiftDetailFragment : Fragment() {
    val viewModel: ShiftDetailViewModel by viewModels()

    private var _binding: FragmentShiftDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var currencySymbol: String = "€"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShiftDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a shiftId argument the screen stays unbound, with no listeners and no loading.
        val shiftId = arguments?.getString("shiftId") ?: return
        val autoEdit = arguments?.getBoolean("autoEdit", false) ?: false

        // Top Action Buttons
        binding.btnBack.setOnClickListener {
            // Leaving needs a PIN setup or entry first. The screen is popped only from the success
            // callback.
            checkLicense()
        }
        binding.btnKebab.setOnClickListener {
            showEditDialog()
        }
        binding.btnPrintShift.setOnClickListener {
            ShiftThermalReceiptPrinter.printShiftReport(requireActivity(), shiftId)
        }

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

        // Observe Loading state; the edit dialog opens at most once when requested
        var autoEditHandled = false
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.layoutContent.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            
            // The flag is local to this view, so a recreated view opens the dialog again while the
            // autoEdit argument is still set.
            if (!isLoading && autoEdit && !autoEditHandled) {
                autoEditHandled = true
                showEditDialog()
            }
        }

        // Observe UI Status State (Header / Calculations / Transactions)
        viewModel.status.observe(viewLifecycleOwner) { shiftUiState ->
            shiftUiState ?: return@observe

            binding.textCashierName.text = shiftUiState.cashierName
            // toPlainString avoids exponent notation, e.g. a value of 1E+2 prints as "100".
            binding.textOpeningDeposit.text = "${shiftUiState.openingDeposit.toPlainString()} $currencySymbol"
            binding.textSummaryActual.text = "${shiftUiState.actualCash.toPlainString()} $currencySymbol"

            revAdapter.submitList(shiftUiState.productLines)
            cashAdapter.submitList(shiftUiState.cashTransactions)
            // An empty list shows the placeholder text instead of an empty recycler.
            if (shiftUiState.cashTransactions.isEmpty()) {
                binding.textNoCashTransactions.visibility = View.VISIBLE
                binding.recyclerCashTransactions.visibility = View.GONE
            } else {
                binding.textNoCashTransactions.visibility = View.GONE
                binding.recyclerCashTransactions.visibility = View.VISIBLE
            }
        }
    }

    fun checkLicense() {
        val app = requireActivity().application as JalvonexFlowApplication
        val pinRepo = app.pinRepository
        // No PIN is stored yet, so setup is requested instead of entry.
        if (!pinRepo.hasPin()) {
            PinDialogs.showSetPin(this, pinRepo) {
                // Leave the screen once the PIN is set
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            PinDialogs.showVerifyPin(this, pinRepo) {
                // Leave the screen once the PIN is confirmed
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    fun showEditDialog() {
        // Status, shift and staff list are all required. If any is still null, nothing opens.
        val currentShiftUi = viewModel.status.value ?: return
        val currentShift = viewModel.shift.value ?: return
        val currentStaffId = currentShift.staffId
        val staffList = viewModel.staffList.value ?: return
        
        val dialogBinding = CashDialogBinding.inflate(layoutInflater)
        
        // Load staff dropdown
        val namesList = staffList.map { it.name }
        dialogBinding.staffDropdown.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, namesList)
        )
        
        // Keeps the current staff id if nothing is picked, even when that id is not in the list.
        var selectedStaffId = currentStaffId
        val staffIndex = staffList.indexOfFirst { it.id == currentStaffId }
        // The index is -1 when the id is missing, and the field then stays empty.
        if (staffIndex >= 0) {
            dialogBinding.staffDropdown.setText(namesList[staffIndex], false)
        }
        
        dialogBinding.staffDropdown.setOnClickListener { dialogBinding.staffDropdown.showDropDown() }
        // namesList mirrors the order of staffList, so the position maps back to the same staff
        // entry.
        dialogBinding.staffDropdown.setOnItemClickListener { _, _, position, _ ->
            selectedStaffId = staffList[position].id
        }
        
        // Currency labels and amounts
        val app = requireActivity().application as JalvonexFlowApplication
        // Read again here rather than reusing currencySymbol.
        val symbol = app.settingsRepository.getCurrencySymbol()
        dialogBinding.currencyLabelOpening.text = symbol
        dialogBinding.currencyLabelActual.text = symbol
        
        dialogBinding.editOpeningDeposit.setText(currentShiftUi.openingDeposit.toPlainString())
        dialogBinding.editActualCash.setText(currentShiftUi.actualCash.toPlainString())
        
        // Precise Date and Time Fields bindings
        var openedMillis = currentShift.openedAt
        val zoneId = ZoneId.systemDefault()
        val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        // 24-hour pattern, matching the 24-hour flag passed to TimePickerDialog.
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        
        fun bindDateTime() {
            val ldt = Instant.ofEpochMilli(openedMillis).atZone(zoneId).toLocalDateTime()
            dialogBinding.editDate.setText(ldt.toLocalDate().format(dateFormatter))
            dialogBinding.editTime.setText(ldt.toLocalTime().format(timeFormatter))
        }
        bindDateTime()
        
        // Date picker
        dialogBinding.editDate.setOnClickListener {
            val localDate = Instant.ofEpochMilli(openedMillis).atZone(zoneId).toLocalDate()
            // DatePickerDialog months run 0..11 and java.time months run 1..12, e.g. March is 2 in
            // the picker and 3 in LocalDate.
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                val ldt = Instant.ofEpochMilli(openedMillis).atZone(zoneId).toLocalDateTime()
                    .withYear(year)
                    .withMonth(month + 1)
                    .withDayOfMonth(dayOfMonth)
                // Year and month are set before the day, so any clamping from an earlier step is
                // overwritten by the picked day. For example, 31 Jan with month 2 becomes 28 Feb,
                // then takes the picked day.
                openedMillis = ldt.atZone(zoneId).toInstant().toEpochMilli()
                bindDateTime()
            }, localDate.year, localDate.monthValue - 1, localDate.dayOfMonth).show()
        }
        
        // Time picker
        dialogBinding.editTime.setOnClickListener {
            val localTime = Instant.ofEpochMilli(openedMillis).atZone(zoneId).toLocalTime()
            TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
                val ldt = Instant.ofEpochMilli(openedMillis).atZone(zoneId).toLocalDateTime()
                    .withHour(hourOfDay)
                    .withMinute(minute)
                openedMillis = ldt.atZone(zoneId).toInstant().toEpochMilli()
                bindDateTime()
            }, localTime.hour, localTime.minute, true).show()
        }
        
        val dialogBuilder = b_2(requireContext())
        (dialogBuilder.q as d_2).m = dialogBinding.root
        val dialog = dialogBuilder.c()
            
        dialog.show()
        // Makes the dialog window transparent so the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Pans the dialog so the focused amount field stays visible above the keyboard.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        
        dialogBinding.btnClose.setOnClickListener { dialog.cancel() }
        dialogBinding.btnCancel.setOnClickListener { dialog.cancel() }
        
        dialogBinding.btnSave.setOnClickListener {
            // An empty or non-numeric field gives null and the save is refused. A comma decimal
            // such as "3,50" also fails to parse.
            val deposit = dialogBinding.editOpeningDeposit.text?.toString()?.toBigDecimalOrNull()
            val actual = dialogBinding.editActualCash.text?.toString()?.toBigDecimalOrNull()
            
            if (deposit == null || actual == null) {
                android.widget.Toast.makeText(requireContext(), "Ungültige Zahlen eingegeben.", android.widget.Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            viewModel.saveEditedShift(
                staffId = selectedStaffId,
                actualCash = actual,
                deposit = deposit,
                dateMillis = openedMillis
            )
            
            // Closes right after requesting the save, without waiting for its result.
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().m()?.w0()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().m()?.Q()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}

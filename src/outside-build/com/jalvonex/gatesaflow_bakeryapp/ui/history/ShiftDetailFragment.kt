// Moved out of the build, unchanged: parts of src/main/java/com/jalvonex/gatesaflow_bakeryapp/ui/
// history/ShiftDetailFragment.kt. They are the source rewrite's second copy of what the screen's
// Java helpers do (ShiftDetailClickListener, ShiftDetailLoadingObserver, androidx.lifecycle.j1_2
// kind 4, ShiftDetailPickerClickListener with the date and time picked listeners,
// ShiftEditClickListener kind 1); the fragment now wires those helpers, as the original did. Where
// the two differ (the PIN guards the edit, not leaving; the edit refuses amounts below zero), the
// helpers show the original.
package com.jalvonex.gatesaflow_bakeryapp.ui.history

class ShiftDetailFragment {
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

// ----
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

// ----
            PinGuard.requestPinSetup(this, pinRepo) {
                // Leave the screen once the PIN is set
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
// ----
            PinGuard.requestPinEntry(this, pinRepo) {
                // Leave the screen once the PIN is confirmed
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
// ----
        val staffList = viewModel.staffList.value ?: return
        
        val dialogBinding = CashDialogBinding.inflate(layoutInflater)
// ----
        var selectedStaffId = currentStaffId
// ----
            selectedStaffId = staffList[position].id
// ----
        var openedMillis = currentShift.openedAt
// ----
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
// ----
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

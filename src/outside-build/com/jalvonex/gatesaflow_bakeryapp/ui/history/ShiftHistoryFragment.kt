// Moved out of the build, unchanged: parts of src/main/java/com/jalvonex/gatesaflow_bakeryapp/ui/
// history/ShiftHistoryFragment.kt. They are the source rewrite's second copy of what the screen's Java helpers
// do (CalendarUiCallback, MonthNavClickListener, androidx.lifecycle.j1_2 default kind); the fragment now wires those helpers, as the original did.
package com.jalvonex.gatesaflow_bakeryapp.ui.history

class ShiftHistoryFragment {
        val calendarAdapter = CalendarDayAdapter { day ->
            viewModel.selectDay(day)
        }
// ----
        binding.btnPrevMonth.setOnClickListener { viewModel.goToPreviousMonth() }
        binding.btnNextMonth.setOnClickListener { viewModel.goToNextMonth() }

        viewModel.monthState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            calendarAdapter.submitList(state.days)
            binding.textMonthName.text = state.monthName
            // toPlainString keeps the revenue out of exponent notation.
            binding.textSummaryRevenue.text = "${state.revenue.toPlainString()} $currencySymbol"
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
}

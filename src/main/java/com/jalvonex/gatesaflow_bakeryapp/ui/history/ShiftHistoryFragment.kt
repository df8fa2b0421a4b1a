package com.jalvonex.gatesaflow_bakeryapp.ui.history

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import databinding.FragmentShiftHistoryBinding
import app.summary.CalendarDayAdapter
import app.summary.CalendarViewModel
import app.summary.MonthSwipeListener

class ShiftHistoryFragment : Fragment() {
    val viewModel: CalendarViewModel by viewModels()

    private var _binding: FragmentShiftHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShiftHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.header.textTitle.text = getString(R.string.title_shift_history)
        binding.header.statusIndicator.visibility = View.GONE
        binding.header.btnMenu.visibility = View.GONE
        binding.header.btnAction.visibility = View.GONE
        binding.header.btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        val app = requireActivity().application as JalvonexFlowApplication
        // Read once per view creation; later setting changes show after the view is recreated.
        val currencySymbol = app.settingsRepository.getCurrencySymbol()

        val calendarAdapter = CalendarDayAdapter { day ->
            viewModel.selectDay(day)
        }
        calendarAdapter.currencySymbol = currencySymbol

        binding.recyclerCalendar.run {
            // Seven columns, one per weekday in each row.
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = calendarAdapter
        }

        // Horizontal swipes on the calendar switch the month
        val swipeDetector = GestureDetector(requireContext(), MonthSwipeListener(this))
        binding.recyclerCalendar.setOnTouchListener { _, event ->
            swipeDetector.onTouchEvent(event)
            // Returning false lets the RecyclerView still handle the event, so day taps keep
            // working next to swipe detection.
            false
        }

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
        // Drops the reference so the destroyed view hierarchy is not retained.
        _binding = null
    }
}

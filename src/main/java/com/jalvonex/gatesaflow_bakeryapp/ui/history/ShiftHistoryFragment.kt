/*
 * Shows a month calendar of shifts in a seven-column grid, fed by a CalendarViewModel whose month
 * state and loading flag are observed for the view's lifetime. The month changes through the
 * previous and next buttons or through horizontal swipes caught by a gesture detector, and day
 * taps go through the adapter's callback. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.history

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import androidx.lifecycle.j1_2
import app.coroutines.CallbackObserver
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftHistoryBinding
import app.summary.CalendarDayAdapter
import app.summary.CalendarUiCallback
import app.summary.CalendarViewModel
import app.summary.MonthNavClickListener
import app.summary.MonthSwipeListener

class ShiftHistoryFragment : Fragment() {
    val viewModel: CalendarViewModel by viewModels()

    private var _binding: FragmentShiftHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding get() = _binding!!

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
        // Going through the dispatcher runs any registered back callbacks, as a system back press
        // would.
        binding.header.btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        val app = requireActivity().application as JalvonexFlowApplication
        // Read once per view creation and handed to both the adapter and the month observer, so a
        // changed setting shows only in a recreated view.
        val currencySymbol = app.settingsRepository.getCurrencySymbol()

        // A tap on a day with shifts opens that day.
        val calendarAdapter = CalendarDayAdapter(CalendarUiCallback(this, 0))
        calendarAdapter.currencySymbol = currencySymbol

        binding.recyclerCalendar.run {
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = calendarAdapter
        }

        // Horizontal swipes on the calendar switch the month
        val swipeDetector = GestureDetector(requireContext(), MonthSwipeListener(this))
        binding.recyclerCalendar.setOnTouchListener { _, event ->
            swipeDetector.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the grid still scrolls and its cells
            // still get taps.
            false
        }

        binding.btnPrevMonth.setOnClickListener(MonthNavClickListener(this, 1))
        binding.btnNextMonth.setOnClickListener(MonthNavClickListener(this, 2))

        // Month label, totals and the grid's cells
        viewModel.monthState.observe(viewLifecycleOwner, CallbackObserver(j1_2(this, currencySymbol, calendarAdapter, 5), 11))

        viewModel.loading.observe(viewLifecycleOwner, CallbackObserver(CalendarUiCallback(this, 1), 11))
    }

    override fun onResume() {
        // Hidden while this screen is resumed and shown again in onPause, so other screens keep
        // the bar.
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view's binding, because the fragment can outlive its view.
        _binding = null
    }
}

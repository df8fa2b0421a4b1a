/*
 * Shows one day's shifts as cards for the ISO date in the "dateIso" argument. The view model loads
 * the day once, and its loading and result LiveData drive the screen through observers bound to
 * the view lifecycle. The card tap, print and edit actions come back to this fragment through
 * ShiftCardCallback codes 0 to 2. The action bar is hidden while the fragment is started.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentDayDetailBinding
import androidx.lifecycle.k1_2
import app.coroutines.CallbackObserver
import app.summary.ShiftCardCallback
import kotlinx.coroutines.launch
import app.summary.ShiftCardAdapter
import app.summary.SummaryViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class DayDetailFragment : Fragment() {

    val viewModel: SummaryViewModel by viewModels()

    /**
     * Formats as the weekday abbreviation, a middle dot, the unpadded day of month and the
     * abbreviated month, in the device locale.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern("EEE \u00b7 d MMM", Locale.getDefault())

    /**
     * This is non-null only between onCreateView and onDestroyView. The !! uses below depend on
     * that.
     */
    @JvmField
    var binding: FragmentDayDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = FragmentDayDetailBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the argument the screen stays blank, with no listeners, adapter or observers.
        // LocalDate.parse throws if the value is not in yyyy-MM-dd form.
        val dateIso = arguments?.getString("dateIso") ?: return

        binding!!.btnBack.setOnClickListener { findNavController().navigateUp() }

        // Show the full date in the header title
        binding!!.textHeaderTitle.text = LocalDate.parse(dateIso).format(dateFormatter)

        val currencySymbol = (requireActivity().application as JalvonexFlowApplication)
            .settingsRepository.getCurrencySymbol()
        // Card tap opens the shift, print prints its report, edit opens it for editing.
        val adapter = ShiftCardAdapter(ShiftCardCallback(this, 0), ShiftCardCallback(this, 1), ShiftCardCallback(this, 2))
        adapter.currencySymbol = currencySymbol
        binding!!.recyclerShifts.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerShifts.adapter = adapter

        // Load the day only once per view model
        val model = viewModel
        // The flag lives in the view model, which survives rotation, so a recreated view reuses
        // the earlier load instead of starting another.
        if (!model.loadStarted) {
            model.loadStarted = true
            model.viewModelScope.launch { model.loadDay(dateIso) }
        }

        viewModel.loading.observe(viewLifecycleOwner, CallbackObserver(ShiftCardCallback(this, 3), 12))
        viewModel.result.observe(viewLifecycleOwner, CallbackObserver(k1_2(adapter, 18, this), 12))
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old views be freed while the fragment stays on the back
        // stack.
        binding = null
    }

}

/*
 * Shows a read-only preview of a shift as two lists, product lines and transactions, filled from
 * the view model's logs. Both adapters are fields created once with the fragment and attached to
 * each new view. Each gets the currency symbol from the settings repository before the logs
 * observer is registered. That observer is tied to the view's lifecycle, and onDestroyView
 * detaches the adapters and drops the binding.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bakery.ui.LogBakeViewModel
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.databinding.PreviewShiftBinding
import kotlin.math.absoluteValue
import app.report.CloseAdapter
import app.report.RevenueAdapter
import androidx.lifecycle.k1_2
import app.coroutines.CallbackObserver

class PreviewShiftFragment : Fragment() {

    private var _binding: PreviewShiftBinding? = null
    val binding get() = _binding!!

    /**
     * viewModels scopes this view model to the fragment, so its logs survive view recreation but
     * not the fragment.
     */
    private val viewModel by viewModels<LogBakeViewModel>()

    @JvmField
    val productLineAdapter = RevenueAdapter()
    @JvmField
    val transactionAdapter = CloseAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PreviewShiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerProductLines.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerProductLines.adapter = productLineAdapter

        binding.recyclerTransactions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTransactions.adapter = transactionAdapter

        val symbol = (requireActivity().application as JalvonexFlowApplication).settingsRepository.currencySymbol
        productLineAdapter.currencySymbol = symbol
        // Both adapters get the symbol before observation starts, so they already hold it when
        // logs first arrive.
        transactionAdapter.callback = symbol

        // The lines, the transactions and the three totals are bound by k1_2 kind 3.
        viewModel.logs.observe(viewLifecycleOwner, CallbackObserver(k1_2(this, 3, symbol), 7))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive each view, so detaching them keeps the old RecyclerViews from
        // staying reachable. This runs after super.onDestroyView but before _binding is cleared,
        // which it needs.
        binding.recyclerProductLines.adapter = null
        binding.recyclerTransactions.adapter = null
        _binding = null
    }
}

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
import databinding.PreviewShiftBinding
import kotlin.math.absoluteValue
import app.report.CloseAdapter
import app.report.RevenueAdapter

class PreviewShiftFragment : Fragment() {

    private var _binding: PreviewShiftBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so each instance gets its own LogBakeViewModel.
     */
    private val viewModel by viewModels<LogBakeViewModel>()

    /**
     * Adapters belong to the fragment, not the view, so they outlive view recreation.
     */
    private val productLineAdapter = RevenueAdapter()
    private val transactionAdapter = CloseAdapter()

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

        val symbol = (requireActivity().application as JalvonexFlowApplication).settingsRepository.currencySymbol()
        productLineAdapter.currencySymbol = symbol
        transactionAdapter.callback = symbol

        viewModel.logs.observe(viewLifecycleOwner) { logs ->
            binding.textExpectedCash.text = getString(R.string.label_total_truth, symbol, logs.revenue.totalGrossRevenue.absoluteValue)
            binding.textRevenue.text = getString(R.string.label_total_truth, symbol, logs.closing.grandTotalSales)

            productLineAdapter.updateProductLines(logs.revenue.productRevenue)
            // Uses the same absolute value as the label and is set before the new transactions are
            // handed over.
            transactionAdapter.expectedCash = (logs.revenue.totalGrossRevenue.absoluteValue.toBigDecimal())
            transactionAdapter.updateTransactions(logs.closing.transactions)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

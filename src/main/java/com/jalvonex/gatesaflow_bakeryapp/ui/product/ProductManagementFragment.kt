/*
 * Drives the product management screen: it inflates a view binding, wires the header, a product
 * list and two filter pills to a view model, and resets that view model's search and filter when
 * the view goes away. The view model and adapter are built lazily from the factory with kinds 0
 * and 1, so neither exists until onViewCreated first reads them, and both then last as long as the
 * fragment. The filter itself lives in the view model's showArchived, and updateFilter keeps the
 * pill styling in step with it. The binding is usable only between onCreateView and onDestroyView.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.product

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentProductManagementBinding
import app.coroutines.CallbackObserver
import app.coroutines.ProductAdapter
import app.coroutines.ProductManagementCallbacks
import app.coroutines.ProductManagementClickListener
import app.coroutines.ProductManagementFactory
import app.coroutines.ProductManagementViewModel
import app.data.query.MultiTextWatcher
import j1.r_2

class ProductManagementFragment : r_2() {

    private var _binding: FragmentProductManagementBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then, so
     * a callback that outlives the view must not read it.
     */
    val binding get() = _binding!!
    val viewModel by lazy {
        ProductManagementFactory(this, 0).invoke() as ProductManagementViewModel
    }
    val productAdapter by lazy { ProductManagementFactory(this, 1).invoke() as ProductAdapter }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The screen draws its own header, so the activity's action bar is hidden while it is shown
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * Shows the action bar again whenever this screen leaves the foreground, so the hide in
     * onResume never carries over to other screens.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val header = binding.header
        header.headerTitle.text = getString(com.jalvonex.gatesaflow_bakeryapp.R.string.title_product_management)
        header.headerSyncDot.visibility = View.GONE
        header.headerRefresh.visibility = View.GONE

        header.headerSettings.setOnClickListener(ProductManagementClickListener(this, 0))

        // The symbol is read once per view, so a changed setting appears only after the view is
        // recreated.
        productAdapter.currencySymbol = (requireActivity().application as JalvonexFlowApplication).settingsRepository.currencySymbol

        binding.recyclerProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerProducts.adapter = productAdapter

        binding.pillActive.setOnClickListener(ProductManagementClickListener(this, 1))
        binding.pillArchived.setOnClickListener(ProductManagementClickListener(this, 2))

        // Starts with Active selected, which matches the showArchived = false reset in
        // onDestroyView.
        stylePill(binding.pillActive, binding.pillActiveLabel, binding.pillActiveCount, true)
        stylePill(binding.pillArchived, binding.pillArchivedLabel, binding.pillArchivedCount, false)

        binding.fabAdd.setOnClickListener(ProductManagementClickListener(this, 3))

        // Tied to viewLifecycleOwner so observers are dropped with the view and not stacked when
        // it is recreated.
        // The list shows the filtered results; the pill counts come from the whole list.
        viewModel.results.observe(viewLifecycleOwner, CallbackObserver(ProductManagementCallbacks(this, 2), 1))

        viewModel.products.observe(viewLifecycleOwner, CallbackObserver(ProductManagementCallbacks(this, 1), 1))

        // The search watcher is added after both observers, so query changes it makes land on
        // observers that are already in place.
        binding.etSearchProducts.addTextChangedListener(MultiTextWatcher(4, this))
        // Clearing the text fires the watcher, which clears the query and hides the button as well.
        binding.btnClearSearchProducts.setOnClickListener(ProductManagementClickListener(this, 4))
    }

    /**
     * Gives one pill the selected or unselected look. The active branch builds a new rounded
     * drawable with a fixed color for the count chip on each call, and the inactive branch uses a
     * drawable resource. Callers style both pills together so that exactly one looks selected.
     */
    private fun stylePill(pill: LinearLayout, label: TextView, countChip: TextView, active: Boolean) {
        if (active) {
            pill.setBackgroundResource(com.jalvonex.gatesaflow_bakeryapp.R.drawable.bg_pill_active)
            label.setTextColor(requireContext().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_on_bake))
            countChip.setTextColor(requireContext().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_on_bake))
            
            val drawable = GradientDrawable().apply {
                cornerRadius = resources.getDimension(com.jalvonex.gatesaflow_bakeryapp.R.dimen.bk_radius_pill)
                setColor(Color.parseColor("#40FBF6EC"))
            }
            countChip.background = drawable
        } else {
            pill.setBackgroundResource(com.jalvonex.gatesaflow_bakeryapp.R.drawable.bg_pill_inactive)
            label.setTextColor(requireContext().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_bake))
            countChip.setTextColor(requireContext().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_text_secondary))
            countChip.setBackgroundResource(com.jalvonex.gatesaflow_bakeryapp.R.drawable.bg_pill_badge)
        }
    }

    /**
     * Active maps to showArchived = false; both pills are restyled so only one appears selected.
     */
    fun updateFilter(showActive: Boolean) {
        viewModel.showArchived.value = !showActive
        stylePill(binding.pillActive, binding.pillActiveLabel, binding.pillActiveCount, showActive)
        stylePill(binding.pillArchived, binding.pillArchivedLabel, binding.pillArchivedCount, !showActive)
    }

    override fun onDestroyView() {
        // Search and filter are cleared here because the view model can outlive this view. A
        // recreated view then starts with no query on Active, which matches the pill styling set
        // in onViewCreated.
        viewModel.searchQuery.value = ""
        viewModel.showArchived.value = false
        // The adapter belongs to the fragment and survives view recreation, so detaching it keeps
        // the old RecyclerView from staying reachable through it. This must run while the binding
        // is still set.
        binding.recyclerProducts.adapter = null
        super.onDestroyView()
        // Nulled only after super.onDestroyView, so the binding stays readable for the teardown
        // steps above.
        _binding = null
    }
}

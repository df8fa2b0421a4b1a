/*
 * Shows the product catalog as a searchable list. The ViewModel's results feed a
 * ProductCatalogAdapter through submitList, and typing in the search box reaches the ViewModel
 * through a text watcher. The binding lives from onCreateView to onDestroyView, while the
 * ViewModel and the adapter belong to the fragment and survive view recreation. onDestroyView
 * resets the query and detaches the adapter before the binding is cleared.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutines.ProductCatalogAdapter
import app.coroutines.ProductCatalogLambda
import app.coroutines.ProductClickHandler
import app.coroutines.ProductPickerViewModel
import app.data.query.MultiTextWatcher
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentProductCatalogBinding
import j1.r_2

class ProductCatalogFragment : r_2() {

    var binding: FragmentProductCatalogBinding? = null
    /**
     * Scoped to this fragment, so the query and results outlive its view. This is why the
     * query is reset in onDestroyView.
     */
    val viewModel: ProductPickerViewModel by lazy {
        // Built on first access, no later than the results observer in onViewCreated.
        ProductCatalogLambda(this, 0).invoke() as ProductPickerViewModel
    }

    /**
     * Built once per fragment; the symbol set here is replaced in onViewCreated by the value from
     * the settings repository.
     */
    private val adapter = ProductCatalogAdapter(ProductCatalogAdapter.DIFF_CALLBACK).apply {
        currencySymbol = "\u20AC"
    }

    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val views: FragmentProductCatalogBinding get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.header.headerTitle.text = getString(com.jalvonex.gatesaflow_bakeryapp.R.string.title_product_catalog)
        views.header.headerSyncDot.isVisible    = false
        views.header.headerRefresh.isVisible    = false

        views.header.headerSettings.setOnClickListener(ProductClickHandler(this, 0))
        val app      = requireActivity().application as JalvonexFlowApplication
        val currency = app.settingsRepository.currencySymbol
        adapter.currencySymbol = currency

        views.recyclerProducts.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerProducts.adapter       = adapter

        // Observed with the view lifecycle, so list updates stop when the view is destroyed and a
        // new observer is added for each new view.
        viewModel.results.observe(viewLifecycleOwner) { products ->
            adapter.submitList(products as List<Any>?)
        }

        views.etSearchCatalog.addTextChangedListener(MultiTextWatcher(2, this))

        // ── Clear search ───────────────────────────────────────────────────────
        // Clearing the text fires the watcher above, which pushes "" into searchQuery.
        views.btnClearSearchCatalog.setOnClickListener(ProductClickHandler(this, 2))

        // Managing products asks for the PIN first.
        views.fabManage.setOnClickListener(ProductClickHandler(this, 1))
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
        // The empty string matches what clearing the search box sends, so the next view opens with
        // an empty query.
        viewModel.searchQuery.value = ""
        // The adapter outlives the view, so it is detached from the old RecyclerView while the
        // binding still points at it, before the binding is nulled.
        views.recyclerProducts.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProductCatalogBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root
}

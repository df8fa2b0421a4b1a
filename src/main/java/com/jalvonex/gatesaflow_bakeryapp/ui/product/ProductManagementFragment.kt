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
import databinding.ProductManagementBinding
import app.coroutines.ProductAdapter
import app.coroutines.ProductManagementViewModel

class ProductManagementFragment : Fragment() {

    private var _binding: ProductManagementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by lazy {
        ViewModelProvider(this)[ProductManagementViewModel::class.java]
    }
    private val productAdapter by lazy { ProductAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProductManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The screen draws its own header, so the activity's action bar is hidden while it is shown
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * Pairs with the hide in onResume so the next screen gets its action bar back.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val header = binding.header
        header.title.text = getString(R.string.title_product_management)
        header.trailingView.visibility = View.GONE
        header.backButton.visibility = View.GONE

        header.actionButton.setOnClickListener {
            findNavController().navigate(R.id.ProductCategoriesFragment)
        }

        // Read once per view creation, so a changed currency setting shows only after the view is
        // recreated.
        productAdapter.currencySymbol = (requireActivity().application as JalvonexFlowApplication).settingsRepository.currencySymbol()

        binding.recyclerProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerProducts.adapter = productAdapter

        binding.pillActive.setOnClickListener { updateFilter(true) }
        binding.pillArchived.setOnClickListener { updateFilter(false) }

        // Starts with Active selected, which matches the archivedOnly = false reset in
        // onDestroyView.
        stylePill(binding.pillActive, binding.pillActiveLabel, binding.pillActiveCount, true)
        stylePill(binding.pillArchived, binding.pillArchivedLabel, binding.pillArchivedCount, false)

        binding.fabAdd.setOnClickListener {
            findNavController().navigate(R.id.AddProductFragment)
        }

        // Tied to viewLifecycleOwner so observers are dropped with the view and not stacked when
        // it is recreated.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            productAdapter.updateProducts(products)
        }

        viewModel.productCounts.observe(viewLifecycleOwner) { counts ->
            binding.pillActiveCount.text = counts.activeCount.toString()
            binding.pillArchivedCount.text = counts.archivedCount.toString()
        }

        binding.etSearchProducts.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit goes to the view model; an empty query also hides the clear button.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                viewModel.searchQuery.value = query
                binding.btnClearSearchProducts.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        binding.btnClearSearchProducts.setOnClickListener {
            // setText("") fires afterTextChanged, which clears the query and hides the button as
            // well.
            binding.etSearchProducts.setText("")
            viewModel.searchQuery.value = ""
        }
    }

    /**
     * Restyles one pill as selected or unselected; the count chip's background is replaced in both
     * branches.
     */
    private fun stylePill(pill: LinearLayout, label: TextView, countChip: TextView, active: Boolean) {
        if (active) {
            pill.setBackgroundResource(R.drawable.bg_pill_active)
            label.setTextColor(requireContext().getColor(R.color.bk_on_bake))
            countChip.setTextColor(requireContext().getColor(R.color.bk_on_bake))
            
            // Built in code so the chip gets the pill corner radius with its own tint.
            val drawable = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.bk_radius_pill)
                setColor(Color.parseColor("#40FBF6EC"))
            }
            countChip.background = drawable
        } else {
            pill.setBackgroundResource(R.drawable.bg_pill_inactive)
            label.setTextColor(requireContext().getColor(R.color.bk_bake))
            countChip.setTextColor(requireContext().getColor(R.color.bk_text_secondary))
            countChip.setBackgroundResource(R.drawable.bg_pill_badge)
        }
    }

    /**
     * Active maps to archivedOnly = false; both pills are restyled so only one appears selected.
     */
    private fun updateFilter(showActive: Boolean) {
        viewModel.archivedOnly.value = !showActive
        stylePill(binding.pillActive, binding.pillActiveLabel, binding.pillActiveCount, showActive)
        stylePill(binding.pillArchived, binding.pillArchivedLabel, binding.pillArchivedCount, !showActive)
    }

    override fun onDestroyView() {
        // Filters are reset so the next view opens on Active with an empty search, matching the
        // initial pill styling.
        viewModel.searchQuery.value = ""
        viewModel.archivedOnly.value = false
        super.onDestroyView()
        // Cleared after super so the binding is not used once the view is gone.
        _binding = null
    }
}

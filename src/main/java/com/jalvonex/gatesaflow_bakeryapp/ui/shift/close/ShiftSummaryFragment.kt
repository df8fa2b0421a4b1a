/*
 * Shows the summary of a closed shift. onCreateView inflates the layout and builds
 * FragmentShiftSummaryBinding by hand. onViewCreated then wires two RecyclerViews to their
 * adapters, subscribes to the view model's loading, shifts and gateStatus streams, and attaches
 * click handlers to the home, open-new-shift and print buttons. The binding field is the shared
 * state: it is set in onCreateView, dereferenced with !! in onViewCreated, and set to null in
 * onDestroyView. The callbacks and click listeners all receive this fragment, so they can rely on
 * it only while the view exists. The currency symbol is read from settings and pushed into both
 * adapters before the shifts subscription is made.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.close

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import app.ui.ConnectivityLifecycleObserver
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftSummaryBinding
import com.jalvonex.gatesaflow_bakeryapp.databinding.ViewSyncGateCalloutBinding
import app.coroutines.CallbackObserver
import app.report.CloseAdapter
import app.report.RevenueAdapter
import app.report.ShiftSummaryCallback
import app.report.ShiftSummaryClickListener
import app.report.DateFormatViewModel

class ShiftSummaryFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation and
     * keeps its data when only the view is rebuilt.
     */
    val viewModel: DateFormatViewModel by viewModels()
    /**
     * Holds "€" until onViewCreated replaces it with the symbol from the settings repository.
     */
    @JvmField
    var currencySymbol: String = "€"
    /**
     * Both adapters are created with the fragment, not the view, so the same instances are
     * reattached to the new RecyclerViews each time onViewCreated runs.
     */
    @JvmField
    val productLineAdapter = RevenueAdapter()
    @JvmField
    val transactionAdapter = CloseAdapter()
    /**
     * Replaced on every onViewCreated with an observer bound to the current view lifecycle.
     */
    @JvmField
    var retryController: ConnectivityLifecycleObserver? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any !! access outside that window
     * throws.
     */
    @JvmField
    var binding: FragmentShiftSummaryBinding? = null

    /**
     * Gives back the action bar that onResume hides, so it is hidden only while this screen is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onCreateView having already assigned binding, which the fragment lifecycle
        // guarantees before onViewCreated.
        binding!!.recyclerTransactions.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerTransactions.adapter = transactionAdapter
        binding!!.recyclerProductLines.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerProductLines.adapter = productLineAdapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // callback runs against a nulled binding.
        viewModel.loading.observe(viewLifecycleOwner, CallbackObserver(ShiftSummaryCallback(this, 0), 9))

        // Read before the shifts observer is registered, so the adapters already carry the
        // configured symbol when shift data is delivered.
        currencySymbol = ((requireActivity().application as JalvonexFlowApplication).getSettingsRepository()).getCurrencySymbol()
        productLineAdapter.currencySymbol = currencySymbol
        // CloseAdapter receives the symbol through its property named callback.
        transactionAdapter.callback = currencySymbol

        viewModel.shifts.observe(viewLifecycleOwner, CallbackObserver(ShiftSummaryCallback(this, 1), 9))

        // Each button gets its own listener instance, holding this fragment and a different index.
        binding!!.btnHome.setOnClickListener(ShiftSummaryClickListener(this, 0))
        binding!!.btnOpenNewShift.setOnClickListener(ShiftSummaryClickListener(this, 1))
        binding!!.btnPrintShift.setOnClickListener(ShiftSummaryClickListener(this, 2))

        val app = requireActivity().application as JalvonexFlowApplication
        // Registering on the view lifecycle rather than the fragment's ties this observer to the
        // lifetime of the view alongside the app container's sync scheduler.
        retryController = ConnectivityLifecycleObserver(this, app.getContainer().syncScheduler).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }

        viewModel.gateStatus.observe(viewLifecycleOwner, CallbackObserver(ShiftSummaryCallback(this, 2), 9))
    }

    /**
     * Looks up every required child by id and fails at once with the missing resource name,
     * instead of failing later on a null view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_shift_summary, container, false)
        val btnHome = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.btn_home)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_home)}")
        val btnOpenNewShift = ViewBindings.findChildViewById<TextView>(rootView, R.id.btn_open_new_shift)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_open_new_shift)}")
        val btnPrintShift = ViewBindings.findChildViewById<TextView>(rootView, R.id.btn_print_shift)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_print_shift)}")
        val layoutContent = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.layout_content)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.layout_content)}")
        val recyclerProductLines = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_product_lines)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_product_lines)}")
        val recyclerTransactions = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_transactions)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_transactions)}")
        val calloutView = ViewBindings.findChildViewById<View>(rootView, R.id.sync_gate_callout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sync_gate_callout)}")
        // The callout is a nested layout, so its root is cast to LinearLayout and wrapped in its
        // own binding.
        val syncGateCallout = ViewSyncGateCalloutBinding(calloutView as LinearLayout)
        val textActualCash = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_actual_cash)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_actual_cash)}")
        val textClosedAt = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_closed_at)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_closed_at)}")
        val textDiscrepancy = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_discrepancy)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_discrepancy)}")
        val textExpectedCash = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_expected_cash)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_expected_cash)}")
        val textNetTransactions = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_net_transactions)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_net_transactions)}")
        val textNoTransactions = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_no_transactions)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_no_transactions)}")
        val textOpenedAt = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_opened_at)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_opened_at)}")
        val textRevenue = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_revenue)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_revenue)}")
        val textStaffName = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_staff_name)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_staff_name)}")
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        val root = rootView as LinearLayout
        binding = FragmentShiftSummaryBinding(root, btnHome, btnOpenNewShift, btnPrintShift, layoutContent, recyclerProductLines, recyclerTransactions, syncGateCallout, textActualCash, textClosedAt, textDiscrepancy, textExpectedCash, textNetTransactions, textNoTransactions, textOpenedAt, textRevenue, textStaffName)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment, which may outlive its view on the back
        // stack, does not hold destroyed views.
        this.binding = null
    }
}

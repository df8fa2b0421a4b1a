/*
 * Shows the home screen header and wires its buttons to a connectivity observer and to two
 * observers of the gate ViewModel. The view binding is created in onCreateView and cleared in
 * onDestroyView. It is read only through the non-null getter b, so b is valid only between those
 * two calls. Each new view gets a fresh ConnectivityLifecycleObserver tied to the view lifecycle.
 * The settings button and the retry button both ask that observer to check now.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentHomeBinding
import app.ui.ConnectivityLifecycleObserver
import app.gate.GateStateViewModel
import app.gate.HomeClickListener
import app.gate.HomeGateCallback
import app.coroutines.CallbackObserver
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class HomeFragment : Fragment() {

    @JvmField var binding: FragmentHomeBinding?                                      = null
    @JvmField var retryController: ConnectivityLifecycleObserver?             = null
    private val        viewModel: GateStateViewModel by viewModels()

    /**
     * Throws a NullPointerException if read before onCreateView stores the binding or after
     * onDestroyView clears it.
     */
    private val b: FragmentHomeBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // ── Header window insets ──────────────────────────────────────────────
        ViewCompat.setOnApplyWindowInsetsListener(b.header.root) { _, windowInsets ->
            windowInsets
        }
        // Asks for a fresh insets pass so the listener set just above is invoked for the header.
        b.header.root.requestApplyInsets()
        // ── Wire header ───────────────────────────────────────────────────────
        b.headerDate.text = DateTimeFormatter
            .ofPattern("EEE · d MMM yyyy", Locale.getDefault())
            .format(LocalDate.now())

        b.header.headerTitle.text = getString(R.string.home_title_no_shift)
        b.header.headerSyncDot.isVisible        = false
        b.header.headerRefresh.isVisible        = false

        // The safe call matters because retryController is only assigned further down; by the time
        // a click can arrive, it holds the observer created for this view.
        b.header.headerSettings.setOnClickListener {
            retryController?.checkNow()
        }

        // ── Gate connectivity lifecycle observer ──────────────────────────────
        val app = (requireActivity().application as JalvonexFlowApplication)
        // Registered on viewLifecycleOwner rather than the fragment, so the observer follows the
        // view's lifecycle and a new one is added each time the view is recreated.
        retryController = ConnectivityLifecycleObserver(this, app.container.syncScheduler).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }

        // ── Btn Sync now ──────────────────────────────────────────────────────
        b.btnSyncGateRetry.setOnClickListener {
            retryController?.checkNow()
        }

        // ── Observe ViewModel — sync gate banner or open-shift button ──────────
        viewModel.gateFlow.observe(viewLifecycleOwner, CallbackObserver(HomeGateCallback(this, 1), 0))

        // ── Observe ViewModel — an open shift goes straight to the active shift ─
        viewModel.gateState.observe(viewLifecycleOwner, CallbackObserver(HomeGateCallback(this, 0), 0))

        b.btnOpenShift.setOnClickListener(HomeClickListener(this, 0))
    }

    /**
     * The action bar is hidden only while this fragment is resumed and is shown again in onPause;
     * both casts throw if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }
    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Sets up the screen for opening a shift, with a date field, a staff list and a deposit field.
 * onCreateView builds FragmentOpenShiftBinding from the inflated layout. onViewCreated shows
 * selectedDate in the date field, prefixes the deposit field with the configured currency symbol,
 * attaches the staff adapter and subscribes to the view model's staffList and defaultDeposit. The
 * back button, date field, date end icon and confirm button each get an OpenShiftClickListener
 * holding this fragment and a distinct index. showDatePicker opens a dialog seeded from
 * selectedDate. The binding is valid only between onCreateView and onDestroyView.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.open

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.data.query.DbQueryFunction
import app.coroutines.CallbackObserver
import app.shift.carryover.OpenShiftCallback
import app.shift.carryover.OpenShiftClickListener
import app.shift.carryover.OpenShiftDateListener
import app.shift.carryover.OpenShiftViewModel
import app.shift.carryover.StaffPickerAdapter
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentOpenShiftBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class OpenShiftFragment : Fragment() {

    val viewModel: OpenShiftViewModel by viewModels()
    /**
     * Lives as long as the fragment, so onDestroyView detaches it from the RecyclerView of the
     * view being torn down.
     */
    @JvmField val staffAdapter = StaffPickerAdapter(DbQueryFunction(8))
    /**
     * Captured once, from the system clock in the default time zone, when the fragment is
     * constructed; it is the value shown in the date field and used to seed the picker.
     */
    @JvmField var selectedDate: LocalDate = LocalDate.now()
    /**
     * MEDIUM localized style follows the device locale, so the text shown in the date field
     * changes with the language setting.
     */
    @JvmField val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    @JvmField var binding: FragmentOpenShiftBinding? = null

    /**
     * Shows the action bar again that onResume hides, limiting the hidden bar to while this screen
     * is resumed.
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
        val app = requireActivity().application as JalvonexFlowApplication
        // The deposit field shows the currency symbol as a fixed prefix, so the user types only
        // the amount.
        binding!!.tilDeposit.prefixText = app.getSettingsRepository().getCurrencySymbol()

        binding!!.btnBack.setOnClickListener(OpenShiftClickListener(this, 0))
        // Fills the field from selectedDate with the localized formatter before any listener is
        // attached.
        binding!!.etShiftDate.setText(selectedDate.format(dateFormatter))
        binding!!.etShiftDate.setOnClickListener(OpenShiftClickListener(this, 1))
        binding!!.tilShiftDate.setEndIconOnClickListener(OpenShiftClickListener(this, 2))
        binding!!.recyclerStaff.adapter = staffAdapter

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and
        // never touch a nulled binding.
        viewModel.staffList.observe(viewLifecycleOwner, CallbackObserver(OpenShiftCallback(this, 0), 11))
        viewModel.defaultDeposit.observe(viewLifecycleOwner, CallbackObserver(OpenShiftCallback(this, 1), 11))

        binding!!.btnConfirm.setOnClickListener(OpenShiftClickListener(this, 3))
    }

    /**
     * The dialog opens on selectedDate and reports the user's choice to an OpenShiftDateListener
     * holding this fragment.
     */
    fun showDatePicker() {
        // DatePickerDialog counts months from 0, LocalDate from 1
        DatePickerDialog(requireContext(), OpenShiftDateListener(this), selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth).show()
    }

    /**
     * Each required child is looked up by id, and a missing one throws with its resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_open_shift, container, false)
        val btnBack = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.btn_back)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_back)}")
        val btnConfirm = ViewBindings.findChildViewById<TextView>(rootView, R.id.btn_confirm)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_confirm)}")
        val etDeposit = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_deposit)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.et_deposit)}")
        val etShiftDate = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_shift_date)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.et_shift_date)}")
        val recyclerStaff = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_staff)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_staff)}")
        val tilDeposit = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_deposit)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.til_deposit)}")
        val tilShiftDate = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_shift_date)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.til_shift_date)}")
        // The layout root must be a LinearLayout, or this cast throws.
        val root = rootView as LinearLayout
        binding = FragmentOpenShiftBinding(root, btnBack, btnConfirm, etDeposit, etShiftDate, recyclerStaff, tilDeposit, tilShiftDate)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter makes the RecyclerView unregister from it, so the long-lived
        // adapter does not keep the destroyed view reachable; this must happen before binding is
        // nulled.
        binding!!.recyclerStaff.adapter = null
        this.binding = null
    }
}

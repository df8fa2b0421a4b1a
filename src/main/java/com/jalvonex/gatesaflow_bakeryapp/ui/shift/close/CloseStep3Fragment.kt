/*
 * Inflates fragment_close_step3, checks that thirteen child views are present and keeps twelve of
 * them in a FragmentCloseStep3Binding. H reads the currency symbol from the application's settings
 * repository and shows it as a restyled prefix on the cash input layout. It then subscribes to
 * four CloseStep3ViewModel streams (shiftState, summaryTotal, loading and saving), attaches a
 * MultiTextWatcher to the cash input and routes both buttons to Step3ClickHandler. The binding
 * exists only from x until y, and every access in H reads it with !!.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.close

import app.data.LazyProvider
import a7.RunnableFunction
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelLazy
import app.factory.ArgumentFactory
import app.data.query.MultiTextWatcher
import app.coroutines.CallbackObserver
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.bakery.ui.ViewModelOwnerGetter
import app.report.ButtonEnabledBinder
import app.report.CloseStep3Binder
import app.report.CloseStep3ViewModel
import app.report.Step3ClickHandler
import j1.r_2
import androidx.viewbinding.ViewBindings
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep3Binding
import kotlin.LazyThreadSafetyMode

class CloseStep3Fragment : r_2() {

    /**
     * Null before x and after y; H dereferences it with !! throughout.
     */
    @JvmField
    var binding: FragmentCloseStep3Binding? = null
    val viewModelLazy: ViewModelLazy<*>

    init {
        val ownerProducer = ArgumentFactory(10, this)
        // LazyThreadSafetyMode.NONE builds owner once without locking; the two getters and the
        // provider all resolve through this single owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, ArgumentFactory(11, ownerProducer))
        viewModelLazy = g3.f_2.x(
            this,
            CloseStep3ViewModel::class,
            ViewModelOwnerGetter(owner, 8),
            ViewModelOwnerGetter(owner, 9),
            LazyProvider(this, 7, owner)
        )
    }

    /**
     * Reads viewModelLazy.value on every access; the CloseStep3ViewModel itself is created only on
     * the first read.
     */
    val viewModel: CloseStep3ViewModel
        get() = viewModelLazy.value as CloseStep3ViewModel

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false, so container only supplies layout params.
        val view = inflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.fragment_close_step3, container, false)
        // Each lookup throws NullPointerException naming the missing resource, so a layout lacking
        // any required view fails during inflation, not later in H.
        val backButton = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back) as ImageButton?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back)}")
        val closeShiftButton = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_close_shift) as MaterialButton?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.btn_close_shift)}")
        // Only checked for presence; not kept in the binding.
        (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.card_deposit_reminder) as LinearLayout?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.card_deposit_reminder)}")
        val discrepancyCard = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.card_discrepancy) as LinearLayout?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.card_discrepancy)}")
        val actualCashInput = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.et_actual_cash) as TextInputEditText?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.et_actual_cash)}")
        val depositReminderText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_deposit_reminder) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_deposit_reminder)}")
        val discrepancyText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_discrepancy) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_discrepancy)}")
        val discrepancyLabel = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_discrepancy_label) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_discrepancy_label)}")
        val discrepancySubtitle = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_discrepancy_subtitle) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_discrepancy_subtitle)}")
        val expectedCashText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_expected_cash) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_expected_cash)}")
        val netTransactionsText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_net_transactions) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_net_transactions)}")
        val revenueText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_revenue) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_revenue)}")
        val actualCashLayout = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.til_actual_cash) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.til_actual_cash)}")
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        val newBinding = FragmentCloseStep3Binding(root)
        newBinding.backButton = backButton
        // Binding names differ from the layout IDs: btn_close_shift becomes confirmButton, and the
        // discrepancy views become the variance fields.
        newBinding.confirmButton = closeShiftButton
        newBinding.varianceCallout = discrepancyCard
        newBinding.cashInput = actualCashInput
        newBinding.depositReminder = depositReminderText
        newBinding.varianceAmount = discrepancyText
        newBinding.varianceLabel = discrepancyLabel
        newBinding.varianceStatus = discrepancySubtitle
        newBinding.expectedCashText = expectedCashText
        newBinding.netTransactionsText = netTransactionsText
        newBinding.revenueText = revenueText
        newBinding.cashInputLayout = actualCashLayout
        // Assigned only once every lookup has succeeded.
        this.binding = newBinding
        return root
    }

    override fun C() {
        // The cast of K() to AppCompatActivity throws for any other type; with no support action
        // bar, ?. skips the show call.
        R = true
        (K() as AppCompatActivity).supportActionBar?.show()
    }

    override fun H(view: View) {
        val application = K().application
        // The application must be a JalvonexFlowApplication or this cast throws; the symbol is
        // read once and captured by both CloseStep3Binder observers and by the input prefix.
        val symbol = (application as JalvonexFlowApplication).settingsRepository.getCurrencySymbol()
        // shiftState and summaryTotal share CloseStep3Binder with the same symbol, told apart by 0
        // and 1; summaryTotal is subscribed through observe while the other three streams go
        // through e.
        viewModel.shiftState.e(o(), CallbackObserver(CloseStep3Binder(this, symbol, 0), 8))
        binding!!.cashInputLayout.prefixText = symbol
        // prefixTextView is fetched after prefixText is set and then restyled with the
        // fraunces_semibold font, 28sp text, vertical centering and the bk_text_secondary color.
        val prefixTextView = binding!!.cashInputLayout.prefixTextView
        prefixTextView.typeface = ResourcesCompat.getFont(M(), com.jalvonex.gatesaflow_bakeryapp.R.font.fraunces_semibold)
        prefixTextView.textSize = 28.0f
        prefixTextView.gravity = Gravity.CENTER_VERTICAL
        prefixTextView.setTextColor(M().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_text_secondary))
        // post queues this runnable to run later on the input's thread rather than during H.
        binding!!.cashInput.post(RunnableFunction(13, this))
        viewModel.summaryTotal.observe(o(), CallbackObserver(CloseStep3Binder(this, symbol, 1), 8))
        // loading and saving each drive a ButtonEnabledBinder, distinguished by 0 and 1.
        viewModel.loading.e(o(), CallbackObserver(ButtonEnabledBinder(this, 0), 8))
        viewModel.saving.e(o(), CallbackObserver(ButtonEnabledBinder(this, 1), 8))
        // addTextChangedListener adds rather than replaces, but cashInput is a fresh view from x,
        // so each view ends up with exactly one watcher.
        binding!!.cashInput.addTextChangedListener(MultiTextWatcher(8, this))
        binding!!.backButton.setOnClickListener(Step3ClickHandler(this, 0))
        // Both buttons use Step3ClickHandler, told apart by the second argument: 0 for back and 1
        // for confirm.
        binding!!.confirmButton.setOnClickListener(Step3ClickHandler(this, 1))
    }

    override fun D() {
        R = true
        (K() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun y() {
        R = true
        // This fragment sets no recycler adapters, so only the binding reference is dropped; any
        // !! read of it fails until x runs again.
        binding = null
    }
}

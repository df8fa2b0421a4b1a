/*
 * Inflates fragment_close_step2 and gathers nine required child views into a
 * FragmentCloseStep2Binding, then fills two RecyclerViews that do not scroll vertically and
 * subscribes to the busy and items streams of a LoadingViewModel. The binding field is the state
 * the methods share: x sets it, H and y read it with !!, and y clears it. H must therefore run
 * after x and before y. The currency symbol is read once in H and handed to both adapters and to
 * the items observer.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.close

import app.data.LazyProvider
import ab.FunctionRef
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.k1_2
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.factory.ArgumentFactory
import app.coroutines.CallbackObserver
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import app.bakery.ui.ViewModelOwnerGetter
import app.report.CloseAdapter
import app.report.CloseStep2ClickListener
import app.report.LoadingViewModel
import app.report.RevenueAdapter
import j1.r_2
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep2Binding
import androidx.viewbinding.ViewBindings
import kotlin.LazyThreadSafetyMode

class CloseStep2Fragment : r_2() {

    /**
     * Null before x and after y; every !! read in H and y depends on this window.
     */
    @JvmField
    var binding: FragmentCloseStep2Binding? = null
    /**
     * The LoadingViewModel is built on the first read of value, which happens inside H, not at
     * construction.
     */
    val viewModelLazy: ViewModelLazy<*>

    init {
        val ownerProducer = ArgumentFactory(8, this)
        // LazyThreadSafetyMode.NONE computes owner once without locking, so it must only be
        // touched from one thread; the getters and the provider below all share this one owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, ArgumentFactory(9, ownerProducer))
        viewModelLazy = g3.f_2.x(
            this,
            LoadingViewModel::class,
            ViewModelOwnerGetter(owner, 6),
            ViewModelOwnerGetter(owner, 7),
            LazyProvider(this, 6, owner)
        )
    }

    /**
     * Both adapters belong to the fragment rather than the view, so the same instances are
     * reattached each time H runs on a new view.
     */
    @JvmField
    val productLineAdapter = RevenueAdapter()
    @JvmField
    val transactionAdapter = CloseAdapter()

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false, so container only supplies layout params and the view is returned
        // unattached.
        val view = inflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.fragment_close_step2, container, false)
        // Each lookup throws NullPointerException with the missing resource name, so a layout
        // lacking any of the nine views fails here rather than later in H.
        val backButton = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back) as ImageButton?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back)}")
        val nextButton = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_next) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.btn_next)}")
        val contentLayout = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.layout_content) as NestedScrollView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.layout_content)}")
        val productLinesRecycler = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_product_lines) as RecyclerView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_product_lines)}")
        val transactionsRecycler = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_transactions) as RecyclerView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_transactions)}")
        val expectedCashText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_expected_cash) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_expected_cash)}")
        val netTransactionsText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_net_transactions) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_net_transactions)}")
        val noTransactionsText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_no_transactions) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_no_transactions)}")
        val revenueText = (ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_revenue) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.jalvonex.gatesaflow_bakeryapp.R.id.text_revenue)}")
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        val newBinding = FragmentCloseStep2Binding(root)
        newBinding.backButton = backButton
        newBinding.nextButton = nextButton
        newBinding.contentLayout = contentLayout
        newBinding.productLinesRecycler = productLinesRecycler
        newBinding.transactionsRecycler = transactionsRecycler
        newBinding.expectedCashText = expectedCashText
        newBinding.netTransactionsText = netTransactionsText
        newBinding.noTransactionsText = noTransactionsText
        newBinding.revenueText = revenueText
        // Assigned only after every lookup succeeds, so a failed lookup leaves binding untouched.
        this.binding = newBinding
        return root
    }

    override fun C() {
        // The cast of K() to AppCompatActivity throws if it is another type; with no support
        // action bar, ?. skips the show call.
        R = true
        (K() as AppCompatActivity).supportActionBar?.show()
    }

    override fun H(view: View) {
        val productLinesRecycler = binding!!.productLinesRecycler
        // Both managers return false from canScrollVertically, so neither list scrolls vertically
        // by itself.
        productLinesRecycler.layoutManager =
            object : LinearLayoutManager(M()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding!!.productLinesRecycler.adapter = productLineAdapter
        val transactionsRecycler = binding!!.transactionsRecycler
        transactionsRecycler.layoutManager =
            object : LinearLayoutManager(M()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding!!.transactionsRecycler.adapter = transactionAdapter
        // The same listener class serves both buttons, told apart by its second argument: 0 for
        // back here and 1 for next below.
        binding!!.backButton.setOnClickListener(CloseStep2ClickListener(this, 0))
        (viewModelLazy.value as LoadingViewModel).busy.e(o(), CallbackObserver(FunctionRef(12, this), 7))
        // The application object must be a JalvonexFlowApplication, or this cast throws. The symbol
        // is read once and shared by both adapters and the items observer.
        val application = K().application
        val symbol = (application as JalvonexFlowApplication).settingsRepository.getCurrencySymbol()
        // The two adapters take the symbol through differently named fields, currencySymbol and
        // callback, but receive the same string.
        productLineAdapter.currencySymbol = symbol
        transactionAdapter.callback = symbol
        (viewModelLazy.value as LoadingViewModel).items.e(o(), CallbackObserver(k1_2(this, 4, symbol), 7))
        // The next button is wired last, after both observers are registered.
        binding!!.nextButton.setOnClickListener(CloseStep2ClickListener(this, 1))
    }

    override fun D() {
        R = true
        (K() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun y() {
        R = true
        // The adapters outlive the view, so they are detached from the recyclers before the
        // binding is dropped; binding stays null until x runs again.
        binding!!.productLinesRecycler.adapter = null
        binding!!.transactionsRecycler.adapter = null
        binding = null
    }
}

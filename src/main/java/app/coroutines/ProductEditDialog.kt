/*
 * Builds a product add/edit form and keeps its Save button in step with the input. x inflates
 * dialog_product, binds its eight child views into binding and makes the window background
 * transparent. F sizes the window and picks a keyboard mode, and H fills in the texts, attaches
 * listeners and sets the first Save state. binding is set in x, read by H and
 * updateSaveButtonState, and cleared in y, so any of those calls after y throws through !!. The
 * dialog is in edit mode only when t holds a "product_id" string.
 */
package app.coroutines

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.data.query.ActionClickListener
import app.data.query.MultiTextWatcher
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogProductBinding
import j1.n_2
import androidx.viewbinding.ViewBindings
import java.math.BigDecimal

class ProductEditDialog : n_2() {

    @JvmField
    var binding: DialogProductBinding? = null

    // Binds the dialog views one by one; a missing view fails with its resource name
    override fun x(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.dialog_product, group, false)
        // missingId is moved to each ID just before that view is looked up, so the first lookup
        // that returns null decides which resource name the exception reports.
        var missingId = R.id.btn_cancel
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel) as Button?
        if (btnCancel != null) {
            missingId = R.id.btn_close
            val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as ImageButton?
            if (btnClose != null) {
                missingId = R.id.btn_save
                val btnSave = ViewBindings.findChildViewById(view, R.id.btn_save) as Button?
                if (btnSave != null) {
                    missingId = R.id.et_product_name
                    val etProductName = ViewBindings.findChildViewById(view, R.id.et_product_name) as EditText?
                    if (etProductName != null) {
                        missingId = R.id.et_product_price
                        val etProductPrice = ViewBindings.findChildViewById(view, R.id.et_product_price) as EditText?
                        if (etProductPrice != null) {
                            missingId = R.id.text_product_error
                            val textProductError = ViewBindings.findChildViewById(view, R.id.text_product_error) as TextView?
                            if (textProductError != null) {
                                missingId = R.id.tv_currency_prefix
                                val tvCurrencyPrefix = ViewBindings.findChildViewById(view, R.id.tv_currency_prefix) as TextView?
                                if (tvCurrencyPrefix != null) {
                                    missingId = R.id.tv_dialog_title
                                    val tvDialogTitle = ViewBindings.findChildViewById(view, R.id.tv_dialog_title) as TextView?
                                    if (tvDialogTitle != null) {
                                        // This is reached only when all eight lookups found a
                                        // view; the root is cast to LinearLayout, so a layout with
                                        // a different root type throws ClassCastException here.
                                        binding = DialogProductBinding(
                                            view as LinearLayout,
                                            btnCancel,
                                            btnClose,
                                            btnSave,
                                            etProductName,
                                            etProductPrice,
                                            textProductError,
                                            tvCurrencyPrefix,
                                            tvDialogTitle
                                        )
                                        // A color int of 0 is fully transparent, so the window
                                        // draws no background of its own behind the layout.
                                        v0?.window?.setBackgroundDrawable(ColorDrawable(0))
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached as soon as any lookup returns null, and it uses the ID recorded just
        // before that lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun F() {
        super.F()
        v0?.window?.run {
            // The width is the smaller of screen minus 32dp and 380dp. At density 2.0 on a 720px
            // screen: min(720-64, 760) = 656px. On a 1600px screen: min(1536, 760) = 760px.
            val maxWidth = (380 * l().displayMetrics.density).toInt()
            val margin = (32 * l().displayMetrics.density).toInt()
            val screenWidth = l().displayMetrics.widthPixels

            setLayout(
                minOf(screenWidth - margin, maxWidth),
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // Edit mode pans the window when the keyboard opens, while add mode asks for the
            // keyboard to stay visible, which pairs with the name field taking focus at the end of
            // H.
            setSoftInputMode(
                if (isEditMode()) {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                } else {
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                }
            )
        }
    }

    override fun H(view: View) {
        val viewModel = ViewModelProvider(N())[ProductManagementViewModel::class.java]
        val app = K().application as JalvonexFlowApplication
        val currency = app.settingsRepository.getCurrencySymbol()

        binding!!.tvCurrencyPrefix.text = currency
        binding!!.tvDialogTitle.setText(
            if (isEditMode()) R.string.dialog_edit_product_title else R.string.dialog_add_product_title
        )

        // Only edit mode pre-fills the fields, from the "product_name" and "product_price" strings
        // in t.
        if (isEditMode()) {
            binding!!.etProductName.setText(t?.getString("product_name"))
            binding!!.etProductPrice.setText(t?.getString("product_price"))
        }

        // This runs before the watchers are attached, so Save starts out matching the pre-filled
        // values and is disabled for an empty add form.
        updateSaveButtonState()

        val textWatcher = MultiTextWatcher(3, this)

        binding!!.etProductName.addTextChangedListener(textWatcher)
        binding!!.etProductPrice.addTextChangedListener(textWatcher)

        binding!!.btnClose.setOnClickListener(DialogDismissListener(this, 0))

        binding!!.btnCancel.setOnClickListener(DialogDismissListener(this, 1))

        binding!!.btnSave.setOnClickListener(ActionClickListener(this, 1, viewModel))

        if (!isEditMode()) {
            binding!!.etProductName.requestFocus()
        }
    }

    /**
     * If t is null or has no "product_id" string, the dialog is in add mode.
     */
    fun isEditMode(): Boolean = t?.getString("product_id") != null

    fun updateSaveButtonState() {
        val name = (binding!!.etProductName.text?.toString() ?: "").trim()
        // Blank or non-numeric text such as "abc" gives null here, which makes the input invalid.
        val price = (binding!!.etProductPrice.text?.toString() ?: "").trim().toBigDecimalOrNull()

        // The name must be non-blank after trimming and the price strictly positive. " Bread "
        // with "2.50" is valid. "0" and "0.00" are not, because > compares by value and ignores
        // scale.
        val isValid = name.isNotEmpty() &&
                price != null &&
                price > BigDecimal.ZERO

        binding!!.btnSave.run {
            isEnabled = isValid
            // A disabled Save button is shown at 40% opacity, and an enabled one is fully opaque.
            alpha = if (isValid) 1.0f else 0.4f
        }
    }

    override fun y() {
        super.y()
        // binding is cleared after super.y(), so the views it held are no longer referenced
        // through this field.
        binding = null
    }
}

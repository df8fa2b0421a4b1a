/*
 * Handles taps on the product catalog screen by a fixed mode: closing the main activity's drawer,
 * sending the user through a PIN dialog, or clearing the catalog search text.
 */
package app.coroutines

import android.view.View
import app.pin.PinDialogs
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductCatalogFragment

class ProductClickHandler(val owner: ProductCatalogFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> (owner.requireActivity() as MainActivity).closeDrawer()
            1 -> {
                val repo = (owner.requireActivity().application as JalvonexFlowApplication).pinRepository
                // With a stored PIN the user must verify it, otherwise set one first; each path
                // passes a callback built with a different mode.
                if (repo.hasPin()) PinDialogs.showVerifyPin(owner, repo, ProductCatalogLambda(owner, 2)) else PinDialogs.showSetPin(owner, repo, ProductCatalogLambda(owner, 1))
            }
            else -> owner.binding!!.etSearchCatalog.text?.clear()
        }
    }
}

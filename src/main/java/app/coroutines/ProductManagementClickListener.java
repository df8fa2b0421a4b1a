/*
 * Handles clicks on the product management screen, chosen by variant. Variant 0 closes the drawer
 * of the host MainActivity, and variants 1 and 2 call updateFilter with true and false. Variant 3
 * opens a ProductEditDialog without arguments, and any other variant clears the search field.
 */
package app.coroutines;

import android.text.Editable;
import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentProductManagementBinding;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;
import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductManagementFragment;

public final class ProductManagementClickListener implements View.OnClickListener {
    public final int variant;
    public final ProductManagementFragment fragment;

    public ProductManagementClickListener(ProductManagementFragment productManagementFragment, int variant) {
        this.variant = variant;
        this.fragment = productManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.variant)
        {
            case 0:
                ((MainActivity) this.fragment.K()).closeDrawer();
                return;
            case 1:
                this.fragment.updateFilter(true);
                return;
            case 2:
                this.fragment.updateFilter(false);
                return;
            case 3:
                // opens an empty dialog for a new product
                new ProductEditDialog().T(this.fragment.h(), "product_dialog");
                return;
            default:
                FragmentProductManagementBinding binding = this.fragment.getBinding();

                Editable editableText;
                // When getText returns null there is nothing to clear. Otherwise the Editable is
                // cleared in place, so the field keeps the same text object.
                if ((editableText =  binding.etSearchProducts.getText()) != null) {
                    editableText.clear();
                }

                return;
        }
    }
}

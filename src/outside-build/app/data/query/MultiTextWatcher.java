// Moved out of the build, unchanged: cases of src/main/java/app/data/query/MultiTextWatcher.java.
// - afterTextChanged 2 (product catalogue search), 3 (product dialog), 4 (product
//   management search) are app roles parked until those screens compile; each goes back into the
//   switch then. (The default, close step 3's amount, is back in the build.)
// - 5 (afterTextChanged and beforeTextChanged) is Material's end-icon text watcher on app.textfield.p_2,
//   a copy of a Material-internal class: library code.
package app.data.query;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.lifecycle.n1;
import app.bakery.ui.LogBakeDialogFragment;
import app.coroutines.ProductEditDialog;
import app.coroutines.ProductPickerViewModel;
import app.databinding.ShiftSummaryBinding;
import app.formbinding.DialogProductBinding;
import app.headerbinding.HeaderBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductCatalogFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductManagementFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;
import app.textfield.p_2;
import pa.s_2;
import pa.t_2;
import java.math.BigDecimal;

public final class MultiTextWatcher implements TextWatcher {
    public final void afterTextChanged(final Editable editable) {
        switch (this.kind) {
            case 5: {
                ((p_2)this.target).a().a();
                return;
            }
            case 4: {
                final ProductManagementFragment productManagementFragment = (ProductManagementFragment)this.target;
                CharSequence query = null;
                if (editable != null) {
                    query = editable.toString();
                }
                if (query == null) {
                    query = "";
                }
                // The clear button shows only while the query is non-empty.
                productManagementFragment.getViewModel().results.k(query);
                final ProductManagementBinding productManagementBinding = productManagementFragment.binding;
                ia.k_2.b(productManagementBinding);
                final ImageButton imageButton = (ImageButton)productManagementBinding.btnClearSearchProducts;
                ia.k_2.d("btnClearSearchProducts", imageButton);
                final boolean hasQuery = query.length() > 0;
                imageButton.setVisibility(hasQuery ? View.VISIBLE : View.GONE);
                return;
            }
            case 3: {
                final ProductEditDialog productEditDialog = (ProductEditDialog)this.target;
                final DialogProductBinding binding = productEditDialog.binding;
                ia.k_2.b(binding);
                ((View)binding.errorText).setVisibility(8);
                productEditDialog.updateSaveButtonState();
                return;
            }
            case 2: {
                final ProductCatalogFragment productCatalogFragment = (ProductCatalogFragment)this.target;
                String query;
                if (editable != null) {
                    query = editable.toString();
                }
                else {
                    query = null;
                }
                if (query == null) {
                    query = "";
                }
                ((ProductPickerViewModel)productCatalogFragment.viewModel.getValue()).searchQuery.k(query);
                final n1 binding = productCatalogFragment.binding;
                ia.k_2.b(binding);
                ((ImageButton)binding.p).setVisibility(query.length() > 0 ? 0 : 8);
                return;
            }
        }
    }

    public final void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
        switch (this.kind) {
            case 5: {
                ((p_2)this.target).a().b();
                return;
            }
        }
    }
}

// Moved out of the build, unchanged: cases of src/main/java/app/data/query/MultiTextWatcher.java.
// - afterTextChanged's default (close step 3 amount) is an app role parked until that screen
//   compiles; it goes back into the switch then.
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
            default: {
                final CloseStep3Fragment closeStep3Fragment = (CloseStep3Fragment)this.target;
                String input;
                if (editable != null) {
                    input = editable.toString();
                }
                else {
                    input = null;
                }
                BigDecimal amount;
                if (input != null) {
                    // Whatever the parse returns, null included, is pushed to amount. A null text
                    // also pushes null.
                    amount = s_2.U(input);
                }
                else {
                    amount = null;
                }
                closeStep3Fragment.getViewModel().amount.k(amount);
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

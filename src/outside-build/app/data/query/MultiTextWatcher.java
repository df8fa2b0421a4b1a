// Moved out of the build, unchanged: cases of src/main/java/app/data/query/MultiTextWatcher.java.
// - (The app roles of afterTextChanged, the default among them, close step 3's amount, are all back
//   in the build.)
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

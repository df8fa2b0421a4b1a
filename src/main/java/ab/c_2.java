package ab;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.widget.TextView;

import java.math.BigDecimal;

import app.coroutines.ProductEditDialog;
import app.report.CloseStep3ViewModel;
import app.report.ReconciliationState;
import app.staff.ui.StaffDialogFragment;

/**
 * The one-argument callbacks the app hands to its save steps; kind picks the owner and the action:
 * 4 and 15 show a failed save's message under the product dialog's and the staff dialog's fields.
 * Kind 13 maps close step 3's counted cash to the till's variance: counted minus the expected cash,
 * or null while nothing is entered or the shift's figures are not loaded.
 */
public final class c_2 implements Function1 {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4: {
                TextView errorText = ((ProductEditDialog) this.owner).binding.textProductError;
                errorText.setText((String) obj);
                errorText.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 13: {
                CloseStep3ViewModel viewModel = (CloseStep3ViewModel) this.owner;
                BigDecimal counted = (BigDecimal) obj;
                ReconciliationState state = (ReconciliationState) viewModel.shiftStateLive.d();
                if (counted == null || state == null) {
                    return null;
                }
                return counted.subtract(state.expectedCash);
            }
            case 15: {
                TextView errorText = ((StaffDialogFragment) this.owner).binding.textStaffError;
                errorText.setText((String) obj);
                errorText.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("c_2 kind " + this.kind);
        }
    }
}

// Moved out of the build, unchanged: cases of src/main/java/app/data/query/ActionClickListener.java,
// parked until the classes they use compile: 1 (product dialog: ProductEditDialog,
// ProductSaveCoroutine2, v0_2) and 9 (staff dialog: StaffDialogFragment, t0_2). Each goes back into
// the switch of ActionClickListener.onClick once its classes compile. (The default, the calendar
// day, is back in the build.)
package app.data.query;

import android.os.BaseBundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.h_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import app.bakery.ui.ActiveShiftObserver;
import app.bakery.ui.ActiveShiftViewModel;
import app.bakery.ui.DeleteBakeDialogFragment;
import app.bakery.ui.DeleteTransactionDialogFragment;
import app.bakery.ui.LogBakeDialogFragment;
import app.bakery.ui.ReloadCoroutine;
import app.bakery.ui.TransactionAdapter;
import app.coroutines.ProductEditDialog;
import app.coroutines.ProductManagementViewModel;
import app.coroutines.ProductSaveCoroutine2;
import app.entity.CashTransactionEntity;
import app.staff.ui.StaffDialogFragment;
import app.staff.ui.StaffViewModel;
import app.summary.ActiveDay;
import app.summary.CalendarDayAdapter;
import app.ui.Batch;
import app.ui.ExpandableProductCard;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import layouts.DialogProductBinding;

import java.math.BigDecimal;

public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        // Any type outside 0 to 11 falls through to the calendar-day branch.
        switch (this.type) {
            case 1:
                ProductEditDialog productEditDialog = (ProductEditDialog) this.target;
                ProductManagementViewModel productManagementViewModel = (ProductManagementViewModel) this.argument;
                DialogProductBinding dialogProductBinding = productEditDialog.binding;
                ia.k_2.b(dialogProductBinding);
                Editable text2 = ((EditText) dialogProductBinding.nameInput).getText();
                String string = text2 != null ? text2.toString() : null;
                // A missing text becomes "", so the length check below rejects it instead of
                // throwing.
                if (string == null) {
                    string = "";
                }
                String name = pa.m_2.B0(string).toString();
                DialogProductBinding dialogProductBinding2 = productEditDialog.binding;
                ia.k_2.b(dialogProductBinding2);
                Editable text3 = ((EditText) dialogProductBinding2.priceInput).getText();
                String string2 = text3 != null ? text3.toString() : null;
                BigDecimal price = pa.s_2.U(pa.m_2.B0(string2 != null ? string2 : "").toString());
                // The save is silently skipped for an empty name, an unparsable price (null) or a
                // price of zero or less. For example "0" and "-1.50" are both ignored, and unlike
                // the other dialogs no error text is shown.
                if (name.length() == 0 || price == null || price.compareTo(BigDecimal.ZERO) <= 0) {
                    return;
                }
                h_2 successCallback = new h_2(3, productEditDialog);
                ab.c_2 failureCallback = new ab.c_2(4, productEditDialog);
                // In edit mode the product id must be in the arguments bundle under "product_id".
                // Otherwise the name and price go to the view model without an id.
                if (productEditDialog.isEditMode()) {
                    BaseBundle bundle = productEditDialog.t;
                    String productId = bundle != null ? bundle.getString("product_id") : null;
                    ia.k_2.b(productId);
                    // Both callbacks travel with the coroutine, so the dialog's reaction to the
                    // result happens there and not in this click.
                    sa.v_2.q(d1_2.g(productManagementViewModel), null, null, new ProductSaveCoroutine2(productManagementViewModel, productId, name, price, successCallback, failureCallback, null), 3);
                    return;
                }
                sa.v_2.q(d1_2.g(productManagementViewModel), null, null, new v0_2(productManagementViewModel, name, price, successCallback, failureCallback, null, 1), 3);
                return;
            case 9:
                StaffDialogFragment staffDialogFragment = (StaffDialogFragment) this.target;
                StaffViewModel staffViewModel = (StaffViewModel) this.argument;
                t8.c_2 keysetBuilder = staffDialogFragment.binding;
                ia.k_2.b(keysetBuilder);
                Editable text6 = ((EditText) keysetBuilder.s).getText();
                String string5 = text6 != null ? text6.toString() : null;
                String staffName = pa.m_2.B0(string5 != null ? string5 : "").toString();
                // An empty name shows the error and stops before any save.
                if (staffName.length() == 0) {
                    t8.c_2 keysetBuilder2 = staffDialogFragment.binding;
                    ia.k_2.b(keysetBuilder2);
                    ((TextView) keysetBuilder2.t).setText(staffDialogFragment.m(R.string.staff_name_empty_error));
                    t8.c_2 keysetBuilder3 = staffDialogFragment.binding;
                    ia.k_2.b(keysetBuilder3);
                    ((TextView) keysetBuilder3.t).setVisibility(0);
                    return;
                }
                t8.c_2 keysetBuilder4 = staffDialogFragment.binding;
                ia.k_2.b(keysetBuilder4);
                ((TextView) keysetBuilder4.t).setVisibility(8);
                h_2 successCallback2 = new h_2(13, staffDialogFragment);
                ab.c_2 failureCallback2 = new ab.c_2(15, staffDialogFragment);
                // In edit mode the staff id must be in the arguments bundle under "staff_id".
                // Otherwise a new entry is started with the name only.
                if (staffDialogFragment.isEditing()) {
                    BaseBundle bundle2 = staffDialogFragment.t;
                    String staffId = bundle2 != null ? bundle2.getString("staff_id") : null;
                    ia.k_2.b(staffId);
                    sa.v_2.q(d1_2.g(staffViewModel), null, null, new v0_2(staffViewModel, staffId, staffName, successCallback2, failureCallback2, null, 2), 3);
                    return;
                }
                sa.v_2.q(d1_2.g(staffViewModel), null, null, new t0_2(staffViewModel, staffName, successCallback2, failureCallback2, null, 6), 3);
                return;
        }
    }
}

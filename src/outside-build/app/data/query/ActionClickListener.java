// Moved out of the build, unchanged: cases of src/main/java/app/data/query/ActionClickListener.java,
// parked until the classes they use compile: 5 to 8 (active shift: TransactionAdapter,
// ReloadCoroutine, LogBakeDialogFragment), 11 (ExpandableProductCard batch tap) and the default
// (calendar day: CalendarDayAdapter). Each goes
// back into the switch of ActionClickListener.onClick once its classes compile.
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
            case 5:
                TransactionAdapter transactionAdapter = (TransactionAdapter) this.target;
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) this.argument;
                ActiveShiftObserver activeShiftObserver = transactionAdapter.onTransactionClick;
                // When no listener is set, the click does nothing.
                if (activeShiftObserver != null) {
                    activeShiftObserver.invoke(cashTransactionEntity);
                    return;
                }
                return;
            case 6:
                DeleteBakeDialogFragment deleteBakeDialogFragment = (DeleteBakeDialogFragment) this.target;
                String str = (String) this.argument;
                // The value from N() is cast to ActiveShiftFragment, so this dialog must be shown
                // under that fragment or the click throws.
                ActiveShiftViewModel shiftViewModel = ((ActiveShiftFragment) deleteBakeDialogFragment.N()).getShiftViewModel();
                // This is the same coroutine as case 7, except the last argument is 0 here and 1
                // there.
                sa.v_2.q(d1_2.g(shiftViewModel), null, null, new ReloadCoroutine(shiftViewModel, str, null, 0), 3);
                com.jalvonex.gatesaflow_bakeryapp.R(false, false);
                return;
            case 7:
                DeleteTransactionDialogFragment deleteTransactionDialogFragment = (DeleteTransactionDialogFragment) this.target;
                String str2 = (String) this.argument;
                ActiveShiftViewModel shiftViewModel2 = ((ActiveShiftFragment) deleteTransactionDialogFragment.N()).getShiftViewModel();
                sa.v_2.q(d1_2.g(shiftViewModel2), null, null, new ReloadCoroutine(shiftViewModel2, str2, null, 1), 3);
                com.jalvonex.gatesaflow_bakeryapp.R(false, false);
                return;
            case 8:
                ((LogBakeDialogFragment) this.target).addQuantity((String) this.argument);
                return;
            case 11:
                Batch batch = (Batch) this.target;
                ExpandableProductCard expandableProductCard = (ExpandableProductCard) this.argument;
                // Taps on a closed batch are ignored, and the listener itself may be absent.
                if (!batch.closed) {
                    ha.l_2 onBatchClick = expandableProductCard.onBatchClick;
                    if (onBatchClick != null) {
                        onBatchClick.invoke(batch);
                    }
                }
                return;
            default:
                CalendarDayAdapter calendarDayAdapter = (CalendarDayAdapter) this.target;
                ActiveDay activeDay = (ActiveDay) this.argument;
                calendarDayAdapter.onDayClick.invoke(activeDay.date);
                return;
        }
    }
}

// Moved out of the build, unchanged: cases of src/main/java/app/data/query/ActionClickListener.java,
// parked until the classes they use compile: the default (calendar day: CalendarDayAdapter). It goes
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
            default:
                CalendarDayAdapter calendarDayAdapter = (CalendarDayAdapter) this.target;
                ActiveDay activeDay = (ActiveDay) this.argument;
                calendarDayAdapter.onDayClick.invoke(activeDay.date);
                return;
        }
    }
}

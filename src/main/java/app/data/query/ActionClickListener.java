package app.data.query;

import android.view.View;

import androidx.lifecycle.d1_2;

import app.bakery.ui.ActiveShiftObserver;
import app.bakery.ui.ShopViewModel;
import app.bakery.ui.DeleteBakeDialogFragment;
import app.bakery.ui.DeleteTransactionDialogFragment;
import app.bakery.ui.LogBakeDialogFragment;
import app.bakery.ui.ReloadCoroutine;
import app.bakery.ui.TransactionAdapter;
import app.entity.CashTransactionEntity;
import app.ui.Batch;
import app.ui.ExpandableProductCard;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;



/* Click handler shared by several screens; the type selects the action. */
public final /* synthetic */ class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Each branch casts target and argument to its own types, so a
     * type paired with the wrong objects throws ClassCastException on click.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    /**
     * The constructor takes target first and type second, so the argument order differs from the
     * field order.
     */
    public /* synthetic */ ActionClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types outside the ones in the build throw (the others are parked).
        switch (this.type) {
            case 5:
                TransactionAdapter transactionAdapter = (TransactionAdapter) this.target;
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) this.argument;
                ActiveShiftObserver activeShiftObserver = transactionAdapter.listener;
                // When no listener is set, the click does nothing.
                if (activeShiftObserver != null) {
                    activeShiftObserver.invoke(cashTransactionEntity);
                    return;
                }
                return;
            case 6:
                DeleteBakeDialogFragment deleteBakeDialogFragment = (DeleteBakeDialogFragment) this.target;
                String str = (String) this.argument;
                // The parent fragment is cast to ActiveShiftFragment, so this dialog must be shown
                // under that fragment or the click throws.
                ShopViewModel shiftViewModel = ((ActiveShiftFragment) deleteBakeDialogFragment.requireParentFragment()).getViewModel();
                // This is the same coroutine as case 7, except the last argument is 0 here and 1
                // there.
                sa.v_2.q(d1_2.g(shiftViewModel), null, null, new ReloadCoroutine(shiftViewModel, str, null, 0), 3);
                deleteBakeDialogFragment.dismiss();
                return;
            case 7:
                DeleteTransactionDialogFragment deleteTransactionDialogFragment = (DeleteTransactionDialogFragment) this.target;
                String str2 = (String) this.argument;
                ShopViewModel shiftViewModel2 = ((ActiveShiftFragment) deleteTransactionDialogFragment.requireParentFragment()).getViewModel();
                sa.v_2.q(d1_2.g(shiftViewModel2), null, null, new ReloadCoroutine(shiftViewModel2, str2, null, 1), 3);
                deleteTransactionDialogFragment.dismiss();
                return;
            case 8:
                ((LogBakeDialogFragment) this.target).addQuantity((String) this.argument);
                return;
            case 11:
                Batch batch = (Batch) this.target;
                ExpandableProductCard expandableProductCard = (ExpandableProductCard) this.argument;
                // Taps on a deleted batch are ignored, and the listener itself may be absent.
                if (!batch.isDeleted) {
                    ha.l_2 onBatchClick = expandableProductCard.onBatchClick;
                    if (onBatchClick != null) {
                        onBatchClick.invoke(batch);
                    }
                }
                return;
            default:
                // The other screens' cases are parked in src/outside-build until they compile.
                throw new IllegalArgumentException("ActionClickListener type " + this.type);
        }
    }
}

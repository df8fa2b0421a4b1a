package app.data.query;

import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import activation.viewmodel.ActivationErrorState;
import activation.viewmodel.ActivationLoadingState;
import activation.viewmodel.ActivationViewModel;
import activation.viewmodel.RegisterDeviceCoroutine;

import app.bakery.ui.ActiveShiftObserver;
import app.bakery.ui.DeleteBakeDialogFragment;
import app.bakery.ui.DeleteTransactionDialogFragment;
import app.bakery.ui.LogBakeDialogFragment;
import app.bakery.ui.ReloadCoroutine;
import app.bakery.ui.ShopViewModel;
import app.bakery.ui.TransactionAdapter;
import app.entity.CashTransactionEntity;
import app.ui.Batch;
import app.ui.ExpandableProductCard;

import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationFragment;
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
            case 10:
                ActivationFragment activationFragment = (ActivationFragment) this.target;
                EditText editText2 = (EditText) this.argument;
                String model = Build.MODEL;
                // Reads Settings.Secure "android_id" through the fragment's content resolver.
                String androidId = Settings.Secure.getString(activationFragment.M().getContentResolver(), "android_id");
                ActivationViewModel activationViewModel = (ActivationViewModel) activationFragment.viewModel.getValue();
                String activationCode = editText2.getText().toString();
                ia.k_2.b(model);
                ia.k_2.b(androidId);
                n0_2 mutableState = activationViewModel._state;
                ia.k_2.e("activationCode", activationCode);
                // When pa.m_2.q0 holds for the code, only an error state is posted and
                // registration is not started.
                if (pa.m_2.q0(activationCode)) {
                    mutableState.k(new ActivationErrorState("Please enter an activation code"));
                    return;
                }
                // The loading state is posted before the coroutine launches, so the UI switches
                // before the request runs.
                mutableState.k(ActivationLoadingState.INSTANCE);
                sa.v_2.q(d1_2.g(activationViewModel), null, null, new RegisterDeviceCoroutine(activationViewModel, activationCode, androidId, null), 3);
                return;
            default:
                // Kinds 0 to 4, 9 and the calendar-day default are parked in
                // src/outside-build/app/data/query/ActionClickListener.java until their screens compile.
                throw new IllegalStateException("ActionClickListener type " + this.type);
        }
    }
}

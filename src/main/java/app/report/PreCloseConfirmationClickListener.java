package app.report;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.PreCloseConfirmationDialog;

import j1.g0_2;
import j1.k0_2;
import j1.r_2;
import ra.b_2;

public final class PreCloseConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final PreCloseConfirmationDialog dialog;

    public PreCloseConfirmationClickListener(PreCloseConfirmationDialog preCloseConfirmationDialog, int i) {
        this.kind = i;
        this.dialog = preCloseConfirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        r_2 fragment = this.dialog;
        switch (i) {
            case 0:
                // Report the cash tab selection to the caller, then close the dialog
                k0_2 fragmentManager = fragment.k();
                // The empty bundle carries nothing; receiving the key is the whole message.
                Bundle bundle = new Bundle(0);
                // The key must match the one the caller listens on. A listener that is at least
                // STARTED gets the result now; otherwise the result is stored and replaces any
                // earlier pending one under this key.
                g0_2 resultListener = (g0_2) fragmentManager.l.get("pre_close_select_cash_tab");
                if (resultListener != null && resultListener.a.d.compareTo(androidx.lifecycle.v_2.STARTED) >= 0) {
                    resultListener.b.h(bundle);
                } else {
                    fragmentManager.k.put("pre_close_select_cash_tab", bundle);
                }
                if (k0_2.H(2)) {
                    Log.v("FragmentManager", "Setting fragment result with key pre_close_select_cash_tab and result " + bundle);
                }
                b_2.j(fragment).e();
                return;
            default:
                fragment.getClass();
                // Other kinds send no result and follow the action to close step 1.
                b_2.j(fragment).c(R.id.action_pre_close_confirmation_to_close_step1, null, null);
                return;
        }
    }
}

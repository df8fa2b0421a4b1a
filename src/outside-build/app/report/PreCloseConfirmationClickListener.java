// Moved out of the build, unchanged: the body of case 0 in
// src/main/java/app/report/PreCloseConfirmationClickListener.java as the decompile has it: the
// library's FragmentManager.setFragmentResult and NavController.popBackStack inlined on their
// private members (mResultListeners, mResults, the lifecycle state). The build calls the public
// setFragmentResult and popBackStack instead.
package app.report;

import android.os.Bundle;
import android.util.Log;

import j1.g0_2;
import j1.k0_2;
import j1.r_2;
import ra.b_2;

public final class PreCloseConfirmationClickListener {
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
        }
    }
}

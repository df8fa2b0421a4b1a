package app.data.query;

import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import app.summary.ActiveDay;
import app.summary.CalendarDayAdapter;

import activation.viewmodel.ActivationErrorState;
import activation.viewmodel.ActivationLoadingState;
import activation.viewmodel.ActivationViewModel;
import activation.viewmodel.RegisterDeviceCoroutine;

import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationFragment;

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
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
                // Kinds 0 to 9 and 11 are parked in
                // src/outside-build/app/data/query/ActionClickListener.java until their screens compile.
                throw new IllegalStateException("ActionClickListener type " + this.type);
            default:
                CalendarDayAdapter calendarDayAdapter = (CalendarDayAdapter) this.target;
                ActiveDay activeDay = (ActiveDay) this.argument;
                calendarDayAdapter.onDayClick.invoke(activeDay.dateIso);
                return;
        }
    }
}

package app.gate;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.m0_2;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import ia.k_2;

import r1.Transform;

import s3.AppComponent;

import va.h_2;

/**
 * Exposes the gate state (mapped for the UI) and the sync status stream as LiveData.
 */
public final class GateStateViewModel extends AndroidViewModel {
    public final m0_2 gateState;

    public final j_2 gateFlow;

    /**
     * The Application must be a JalvonexFlowApplication, since both repositories come from its
     * container.
     */
    public GateStateViewModel(Application app) {
        super(app);
        k_2.e("app", app);
        AppComponent container = ((JalvonexFlowApplication) app).getContainer();
        // Only the gate state is mapped, through Transform(14). The status flow is exposed
        // unmapped.
        this.gateState = d1_2.h(d1_2.a(container.gateRepository.observeState()), new Transform(14));
        this.gateFlow = d1_2.a((h_2) container.syncRepository.statusFlow);
    }
}

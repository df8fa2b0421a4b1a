package app.gate;

import androidx.lifecycle.FlowLiveDataConversions;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.LiveData;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import kotlin.jvm.internal.Intrinsics;

import r1.Transform;

import di.AppComponent;

/**
 * Exposes whether a shift is open (gateState: the open shift mapped through Transform(14)) and the
 * sync gate status (gateFlow) as LiveData.
 */
public final class GateStateViewModel extends AndroidViewModel {
    public final LiveData gateState;

    public final LiveData gateFlow;

    /**
     * The Application must be a JalvonexFlowApplication, since both repositories come from its
     * container.
     */
    public GateStateViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        AppComponent container = ((JalvonexFlowApplication) app).getContainer();
        // Only the gate state is mapped, through Transform(14). The status flow is exposed
        // unmapped.
        this.gateState = d1_2.h(FlowLiveDataConversions.asLiveData(container.shiftRepository.observeOpenShift()), new Transform(14));
        this.gateFlow = FlowLiveDataConversions.asLiveData(container.gateRepository.observeState());
    }
}

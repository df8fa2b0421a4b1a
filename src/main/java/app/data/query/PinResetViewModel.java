/*
 * Holds the PIN-reset flow's state. A single n0_2 seeded with IdleState is exposed as both
 * mutableState and state. sendPinCode records the owner and channel, sets ResetState and launches
 * RequestPinResetCodeJob in the view model's scope. ResetClickListener reads ownerId and channel
 * to resend and resetToken to verify, and does nothing while the one it needs is null.
 */
package app.data.query;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

import app.bridge.FirebaseBridge;
import app.storage.AppPreferences;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetRepository;

public final class PinResetViewModel extends ViewModel {

    public final PinResetRepository repository;

    public final AppPreferences pinRepo;

    public final FirebaseBridge connectivityChecker;

    /**
     * mutableState and state are the same object, so anything set through one is seen through the
     * other.
     */
    public final n0_2 mutableState;

    public final n0_2 state;

    /**
     * Null until the first sendPinCode. The resend button returns without effect while this or
     * channel is null.
     */
    public String ownerId;

    public String channel;

    /**
     * The verify button in ResetClickListener returns early while this is null.
     */
    public String resetToken;

    public PinResetViewModel(PinResetRepository repository, AppPreferences pinRepo, FirebaseBridge connectivityChecker) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(pinRepo, "pinRepo");
        Intrinsics.checkNotNullParameter(connectivityChecker, "connectivityChecker");
        this.repository = repository;
        this.pinRepo = pinRepo;
        this.connectivityChecker = connectivityChecker;
        n0_2 liveState = new n0_2(IdleState.INSTANCE);
        this.mutableState = liveState;
        this.state = liveState;
    }

    public final void sendPinCode(String ownerId, String channel) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Stored before launching so a later resend can repeat the request with the same owner and
        // channel.
        this.ownerId = ownerId;
        this.channel = channel;
        this.mutableState.k(ResetState.INSTANCE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RequestPinResetCodeJob(this, ownerId, channel, null), 3);
    }
}

package app.restore.ui;

import kotlin.jvm.functions.Function0;
import com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore.RestoreProgressFragment;

/**
 * The progress screen's view model lives in the activity, beside the prompt's: kind 0 gives the
 * activity's view-model store, any other kind its creation extras.
 */
public final class RestoreViewModelGetter implements Function0 {
    public final RestoreProgressFragment fragment;
    public final int kind;

    public RestoreViewModelGetter(RestoreProgressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}

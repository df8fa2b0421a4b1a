/*
 * Wraps the fragment's retry call as a no-argument callback that returns Unit; both switch
 * branches call retry, so every action value gives the same result.
 */
package app.summary;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

public final class ShiftDetailRetryAction implements Function0 {
    public final int action;
    public final ShiftDetailFragment fragment;

    public ShiftDetailRetryAction(ShiftDetailFragment shiftDetailFragment, int action) {
        this.action = action;
        this.fragment = shiftDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.fragment.retry();
                break;
            default:
                this.fragment.retry();
                break;
        }
        return Unit.INSTANCE;
    }
}

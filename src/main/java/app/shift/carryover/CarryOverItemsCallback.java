/*
 * Function run with data for the carry-over fragment, with its use chosen by mode. Mode 0 passes a
 * new item list to the fragment's adapter through f. Every other mode takes a Boolean saving flag
 * and enables the confirm button only while the flag is false.
 */
package app.shift.carryover;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCarryOverBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class CarryOverItemsCallback implements Function1 {
    public final int mode;
    public final CarryOverFragment fragment;

    public CarryOverItemsCallback(CarryOverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 receives the item list, any other mode the saving flag
        switch (this.mode) {
            case 0:
                List items = (List) obj;
                this.fragment.adapter.f(items);
                break;
            default:
                Boolean saving = (Boolean) obj;
                FragmentCarryOverBinding binding = this.fragment.binding;
                // binding must still be set when this runs, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(binding);
                // For example, true disables the button, so a second save can't be started from it
                // while the first runs.
                binding.btnConfirm.setEnabled(!saving.booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}

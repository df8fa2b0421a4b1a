package ab;

import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep2Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Merged observer functions; kind picks the screen. Kind 12 hides close step 2's content while its
 * summary loads.
 */
public final class FunctionRef implements Function1 {
    public final int kind;
    public final Object owner;

    public FunctionRef(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 12: {
                CloseStep2Fragment fragment = (CloseStep2Fragment) this.owner;
                boolean busy = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNull(fragment.binding);
                // INVISIBLE keeps the layout in place while the figures load.
                fragment.binding.contentLayout.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("FunctionRef kind " + this.kind);
        }
    }
}

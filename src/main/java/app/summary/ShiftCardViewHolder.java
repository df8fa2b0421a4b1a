package app.summary;

import android.widget.LinearLayout;

import c2.j1_2;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemDayShiftCardBinding;

/**
 * Keeps one shift card's binding and the adapter that owns its callbacks and currency symbol.
 */
public final class ShiftCardViewHolder extends j1_2 {
    public final ShiftCardAdapter adapter;
    public final ItemDayShiftCardBinding binding;

    public ShiftCardViewHolder(ShiftCardAdapter adapter, ItemDayShiftCardBinding binding) {
        super((LinearLayout) binding.b);
        this.adapter = adapter;
        this.binding = binding;
    }
}

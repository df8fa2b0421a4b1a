/*
 * Row holder for ShiftCardAdapter. Its root is the binding's LinearLayout, and it keeps the
 * adapter whose callbacks and currency symbol the bind step reads.
 */
package app.summary;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemDayShiftCardBinding;

public final class ShiftCardViewHolder extends RecyclerView.ViewHolder {
    public final ShiftCardAdapter adapter;
    public final ItemDayShiftCardBinding binding;

    public ShiftCardViewHolder(ShiftCardAdapter adapter, ItemDayShiftCardBinding binding) {
        super((LinearLayout) binding.b);
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Holds one carry-over row's binding, the adapter that created it, and the quantity watcher
 * currently attached to the row's field. CarryOverAdapter replaces quantityWatcher on each bind so
 * that it can detach the previous watcher.
 */
package app.shift.carryover;

import app.report.QuantityTextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemCarryOverBinding;

public final class CarryOverViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the first bind, and after that the watcher from the latest bind.
     */
    public QuantityTextWatcher quantityWatcher;

    public final CarryOverAdapter adapter;
    public final ItemCarryOverBinding binding;

    public CarryOverViewHolder(CarryOverAdapter adapter, ItemCarryOverBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}

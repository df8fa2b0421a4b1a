package app.shift.carryover;

import android.widget.LinearLayout;

import androidx.lifecycle.n1;

import app.report.QuantityTextWatcher;

import c2.j1_2;

/**
 * Row holder for one carry-over item. quantityWatcher keeps the listener now attached to the
 * quantity field, so the next bind can detach it.
 */
public final class CarryOverViewHolder extends j1_2 {
    public QuantityTextWatcher quantityWatcher;

    public final CarryOverAdapter adapter;
    public final n1 binding;

    public CarryOverViewHolder(CarryOverAdapter carryOverAdapter, n1 binding) {
        super((LinearLayout) binding.p);
        this.adapter = carryOverAdapter;
        this.binding = binding;
    }
}

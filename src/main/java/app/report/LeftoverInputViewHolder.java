/*
 * Holds one leftover row's binding and its adapter. quantityWatcher is the only mutable field; it
 * is replaced on each bind so the old TextWatcher can be detached first.
 */
package app.report;

import android.widget.LinearLayout;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemLeftoverInputBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LeftoverInputViewHolder extends RecyclerView.ViewHolder {
    public QuantityTextWatcher quantityWatcher;
    public final CloseAdapter adapter;
    public final ItemLeftoverInputBinding binding;

    public LeftoverInputViewHolder(CloseAdapter closeAdapter, ItemLeftoverInputBinding leftoverInputBinding) {
        super(leftoverInputBinding.root);
        this.adapter = closeAdapter;
        this.binding = leftoverInputBinding;
    }
}

/*
 * View holder that pairs a revenue header binding with its owning RevenueAdapter and an "HH:mm"
 * formatter, which the adapter's bind uses for entry times.
 */
package app.report;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemRevenueProductHeaderBinding;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final RevenueAdapter adapter;
    public final ItemRevenueProductHeaderBinding binding;
    public final DateTimeFormatter timeFormatter;

    public ProductViewHolder(RevenueAdapter revenueAdapter, ItemRevenueProductHeaderBinding binding) {
        super(binding.root);
        this.adapter = revenueAdapter;
        this.binding = binding;
        // The zone is fixed to the system default when the holder is built, so an instant at 13:05
        // local time prints as "13:05".
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());
    }
}

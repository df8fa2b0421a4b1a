/*
 * Row holder for CalendarDayAdapter. It keeps the item binding for the cell views and its adapter,
 * whose currencySymbol the bind step reads.
 */
package app.summary;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    public final CalendarDayAdapter adapter;
    public final com.jalvonex.gatesaflow_bakeryapp.databinding.ItemCalendarDayBinding binding;

    public CalendarDayViewHolder(CalendarDayAdapter adapter, com.jalvonex.gatesaflow_bakeryapp.databinding.ItemCalendarDayBinding binding) {
        super(binding.p);
        this.adapter = adapter;
        this.binding = binding;
    }
}

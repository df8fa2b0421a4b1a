package app.summary;

import android.widget.FrameLayout;

import c2.j1_2;

/**
 * Keeps one calendar cell's binding and the adapter whose currency symbol it shows.
 */
public final class CalendarDayViewHolder extends j1_2 {
    public final CalendarDayAdapter adapter;
    public final g3.i binding;

    public CalendarDayViewHolder(CalendarDayAdapter adapter, g3.i binding) {
        super((FrameLayout) binding.p);
        this.adapter = adapter;
        this.binding = binding;
    }
}

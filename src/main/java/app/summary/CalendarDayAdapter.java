/*
 * Binds a month grid of calendar cells into RecyclerView rows, with three looks chosen by cell
 * subclass. A blank cell holds a grid slot with nothing shown. An empty day shows a muted number
 * and no amount. An active day shows its number, a highlight for today and a signed discrepancy
 * amount. Holders are recycled between cell kinds, so every branch of the bind resets visibility,
 * clickability and the click listener. The mutable currencySymbol is read at bind time, so a new
 * symbol appears only on rows bound after the change.
 */
package app.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.query.ActionClickListener;
import app.data.query.DiffItemCallback;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import androidx.viewbinding.ViewBindings;

public final class CalendarDayAdapter extends h0_2 {
    /**
     * One static instance is shared by every adapter and passed to the superclass in the
     * constructor.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(11);
    /**
     * Starts as "€". It must not be null when an active day is bound, because
     * checkNotNullParameter throws on null.
     */
    public String currencySymbol;
    public final CalendarUiCallback onDayClick;

    public CalendarDayAdapter(CalendarUiCallback onDayClick) {
        super(DIFF_CALLBACK);
        this.onDayClick = onDayClick;
        this.currencySymbol = "€";
    }

    // Blank cells use view type 0, all other cells 1.
    @Override
    public final int b(int position) {
        return !(e(position) instanceof BlankCell) ? 1 : 0;
    }

    /**
     * Casts the holder and the cell for the position, then branches on the cell's concrete
     * subclass. Any subclass other than the three handled ones throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final void c(RecyclerView.ViewHolder holder, int position) {
        CalendarDayViewHolder dayViewHolder = (CalendarDayViewHolder) holder;
        Object item = e(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CalendarCell calendarCell = (CalendarCell) item;
        CalendarDayAdapter adapter = dayViewHolder.adapter;
        com.jalvonex.gatesaflow_bakeryapp.databinding.ItemCalendarDayBinding binding = dayViewHolder.binding;
        View root = binding.p;
        LinearLayout dayContainer = binding.q;
        TextView dayNumberText = binding.s;
        TextView amountText = binding.r;
        Context context = root.getContext();
        if (calendarCell instanceof BlankCell) {
            // INVISIBLE rather than GONE keeps the cell's space, so later days stay in their
            // weekday columns.
            root.setVisibility(View.INVISIBLE);
            root.setClickable(false);
            // The listener is cleared because a recycled holder may still carry the listener of an
            // active day it showed before.
            root.setOnClickListener(null);
            return;
        }
        if (calendarCell instanceof EmptyDay) {
            root.setVisibility(View.VISIBLE);
            root.setClickable(false);
            root.setOnClickListener(null);
            // Removes any today or shift background left over from an active day this holder
            // showed earlier.
            dayContainer.setBackground(null);
            dayNumberText.setText(String.valueOf(((EmptyDay) calendarCell).dayOfMonth));
            dayNumberText.setTextColor(context.getColor(R.color.bk_text_muted));
            // GONE hides the amount row entirely, so an empty day shows only its number.
            amountText.setVisibility(View.GONE);
            return;
        }
        if (!(calendarCell instanceof ActiveDay)) {
            throw new NoWhenBranchMatchedException();
        }
        // These three resets are needed because the same holder may have been a blank or an empty
        // day before.
        root.setVisibility(View.VISIBLE);
        root.setClickable(true);
        amountText.setVisibility(View.VISIBLE);
        ActiveDay activeDay = (ActiveDay) calendarCell;
        BigDecimal discrepancy = activeDay.totalDiscrepancy;
        dayNumberText.setText(String.valueOf(activeDay.dayOfMonth));
        // Today gets the active background and on-bake text colour. Other active days get the
        // shift background and ink colour.
        if (activeDay.isToday) {
            dayContainer.setBackgroundResource(R.drawable.bg_calendar_day_active);
            dayNumberText.setTextColor(context.getColor(R.color.bk_on_bake));
        } else {
            dayContainer.setBackgroundResource(R.drawable.bg_calendar_day_shift);
            dayNumberText.setTextColor(context.getColor(R.color.bk_ink));
        }
        // Zero counts as non-negative. A discrepancy of 0 shows "+€ 0.00" in the success colour,
        // and -3.5 gives "-€ 3.50" in the danger colour.
        if (discrepancy.compareTo(BigDecimal.ZERO) >= 0) {
            StringBuilder sb = new StringBuilder("+");
            String symbol = adapter.currencySymbol;
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            // The absolute value is formatted to two decimals with the default locale, and the
            // sign comes from the builder's first character.
            sb.append(symbol + " %.2f".formatted(discrepancy.abs()));
            amountText.setText(sb.toString());
            amountText.setTextColor(context.getColor(R.color.bk_success));
        } else {
            StringBuilder sb2 = new StringBuilder("-");
            String symbol = adapter.currencySymbol;
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            sb2.append(symbol + " %.2f".formatted(discrepancy.abs()));
            amountText.setText(sb2.toString());
            amountText.setTextColor(context.getColor(R.color.bk_danger));
        }
        // The listener is built from this adapter, type code 12 and the day, and is set last,
        // after the cell has become clickable.
        root.setOnClickListener(new ActionClickListener(adapter, 12, activeDay));
    }

    /**
     * Inflates item_calendar_day without attaching it to the parent, then looks up three required
     * children in turn.
     */
    @Override
    public final RecyclerView.ViewHolder d(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
        // id always holds the view being looked up, so the exception below names the first child
        // that is missing.
        int id = R.id.day_container;
        LinearLayout dayContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.day_container);
        if (dayContainer != null) {
            id = R.id.text_actual_cash;
            TextView actualCashText = (TextView) ViewBindings.findChildViewById(view, R.id.text_actual_cash);
            if (actualCashText != null) {
                id = R.id.text_day_number;
                TextView dayNumberText = (TextView) ViewBindings.findChildViewById(view, R.id.text_day_number);
                if (dayNumberText != null) {
                    return new CalendarDayViewHolder(this, new com.jalvonex.gatesaflow_bakeryapp.databinding.ItemCalendarDayBinding((FrameLayout) view, dayContainer, actualCashText, dayNumberText));
                }
            }
        }
        // Reached only when one of the three lookups returned null. The message carries that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

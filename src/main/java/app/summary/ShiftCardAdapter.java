/*
 * Binds one card per shift of a day into RecyclerView rows. Each card shows the shift number,
 * cashier initial and name, open and close times, duration, expected and actual cash, and a
 * discrepancy badge. The three callbacks are given at construction. Each bind attaches fresh
 * listeners that forward the card's shiftId to one of them: the card body to onCardClick, the edit
 * button to onEditClick and the print button to onPrintClick. currencySymbol is read at bind time
 * for every money text.
 */
package app.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.query.DiffItemCallback;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.format.CurrencyFormat;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemDayShiftCardBinding;

import pa.m_2;
import androidx.viewbinding.ViewBindings;

public final class ShiftCardAdapter extends h0_2 {
    /**
     * One static instance is shared by every adapter and passed to the superclass in the
     * constructor.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(12);
    /**
     * Starts as "€" and is passed to CurrencyFormat on every bind, so a change shows only on rows
     * bound afterwards.
     */
    public String currencySymbol;
    public final ShiftCardCallback onCardClick;
    public final ShiftCardCallback onEditClick;
    public final ShiftCardCallback onPrintClick;

    /**
     * The parameters come in the order card, print, edit, which differs from the order in which
     * the listeners below use them.
     */
    public ShiftCardAdapter(ShiftCardCallback onCardClick, ShiftCardCallback onPrintClick, ShiftCardCallback onEditClick) {
        super(DIFF_CALLBACK);
        this.onCardClick = onCardClick;
        this.onPrintClick = onPrintClick;
        this.onEditClick = onEditClick;
        this.currencySymbol = "€";
    }

    /**
     * Fills every view from the card. Each branch sets text and colour, so a recycled holder keeps
     * nothing from its last card.
     */
    @Override
    public final void c(RecyclerView.ViewHolder holder, int position) {
        String initial;
        String duration;
        ShiftCardViewHolder cardViewHolder = (ShiftCardViewHolder) holder;
        Object item = e(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        DayShiftCardUiItem card = (DayShiftCardUiItem) item;
        ShiftCardAdapter adapter = cardViewHolder.adapter;
        BigDecimal discrepancy = card.discrepancy;
        ItemDayShiftCardBinding binding = cardViewHolder.binding;
        LinearLayout root = (LinearLayout) binding.b;
        TextView badgeText = (TextView) binding.h;
        Context context = root.getContext();
        ((TextView) binding.l).setText(context.getString(R.string.shift_number_label, new Object[]{card.shiftNumber}));
        TextView avatarText = (TextView) binding.d;
        // Only a non-null char from this lookup is used.
        Character firstChar = m_2.k0(card.cashierName);
        // The initial is the first character upper-cased, so a name starting with "m" shows "M".
        // When the lookup yields no character, "?" is shown.
        if (firstChar == null || (initial = Character.valueOf(Character.toUpperCase(firstChar.charValue())).toString()) == null) {
            initial = "?";
        }
        avatarText.setText(initial);
        ((TextView) binding.e).setText(card.cashierName);
        ((TextView) binding.k).setText(card.openTime);
        ((TextView) binding.f).setText(card.closeTime);
        TextView durationText = (TextView) binding.i;
        Number durationMinutes = card.durationMinutes;
        // A null duration shows "—" instead of a time.
        if (durationMinutes != null) {
            int minutes = durationMinutes.intValue();
            // Under an hour uses the minutes string. From 60 minutes up, the hours string gets
            // whole hours and the remainder, so 135 minutes gives 2 and 15, and 45 minutes stays
            // as 45 minutes.
            if (minutes < 60) {
                duration = context.getString(R.string.day_detail_duration_minutes, Integer.valueOf(minutes));
            } else {
                duration = context.getString(R.string.day_detail_duration_hours, Integer.valueOf(minutes / 60), Integer.valueOf(minutes % 60));
            }
            // getString would not return null here. This fallback only matters if it did.
            if (duration == null) {
                duration = "—";
            }
        } else {
            duration = "—";
        }
        durationText.setText(duration);
        ((TextView) binding.j).setText(CurrencyFormat.format(card.expectedCash, adapter.currencySymbol));
        ((TextView) binding.c).setText(CurrencyFormat.format(card.actualCash, adapter.currencySymbol));
        // The precomputed zero flag is checked before the sign, so a balanced shift shows the OK
        // label rather than a signed amount.
        if (card.isDiscrepancyZero) {
            badgeText.setText(context.getString(R.string.day_detail_discrepancy_ok));
            badgeText.setTextColor(context.getColor(R.color.bk_success));
        } else if (discrepancy.compareTo(BigDecimal.ZERO) > 0) {
            StringBuilder sb = new StringBuilder("+");
            sb.append(CurrencyFormat.formatAbs(discrepancy, adapter.currencySymbol));
            badgeText.setText(sb.toString());
            badgeText.setTextColor(context.getColor(R.color.bk_success));
        } else {
            StringBuilder sb2 = new StringBuilder("-");
            sb2.append(CurrencyFormat.formatAbs(discrepancy, adapter.currencySymbol));
            badgeText.setText(sb2.toString());
            badgeText.setTextColor(context.getColor(R.color.bk_danger));
        }
        ((LinearLayout) binding.b).setOnClickListener(new ShiftCardClickListener(adapter, card, 0));
        ((ImageButton) binding.a).setOnClickListener(new ShiftCardClickListener(adapter, card, 1));
        ((ImageButton) binding.g).setOnClickListener(new ShiftCardClickListener(adapter, card, 2));
    }

    /**
     * Inflates item_day_shift_card without attaching it to the parent. It then resolves ten
     * required children in a fixed order, and each must be found before the next lookup.
     */
    @Override
    public final RecyclerView.ViewHolder d(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_shift_card, parent, false);
        // id always holds the view being looked up, so the exception below names the first child
        // that is missing.
        int id = R.id.btn_edit_shift;
        ImageButton editButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_edit_shift);
        if (editButton != null) {
            id = R.id.btn_print_shift;
            ImageButton printButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_print_shift);
            if (printButton != null) {
                id = R.id.text_actual_cash;
                TextView actualCashText = (TextView) ViewBindings.findChildViewById(view, R.id.text_actual_cash);
                if (actualCashText != null) {
                    id = R.id.text_avatar_initial;
                    TextView avatarInitialText = (TextView) ViewBindings.findChildViewById(view, R.id.text_avatar_initial);
                    if (avatarInitialText != null) {
                        id = R.id.text_cashier_name;
                        TextView cashierNameText = (TextView) ViewBindings.findChildViewById(view, R.id.text_cashier_name);
                        if (cashierNameText != null) {
                            id = R.id.text_close_time;
                            TextView closeTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.text_close_time);
                            if (closeTimeText != null) {
                                id = R.id.text_discrepancy_badge;
                                TextView discrepancyBadgeText = (TextView) ViewBindings.findChildViewById(view, R.id.text_discrepancy_badge);
                                if (discrepancyBadgeText != null) {
                                    id = R.id.text_duration;
                                    TextView durationText = (TextView) ViewBindings.findChildViewById(view, R.id.text_duration);
                                    if (durationText != null) {
                                        id = R.id.text_expected_cash;
                                        TextView expectedCashText = (TextView) ViewBindings.findChildViewById(view, R.id.text_expected_cash);
                                        if (expectedCashText != null) {
                                            id = R.id.text_open_time;
                                            TextView openTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.text_open_time);
                                            if (openTimeText != null) {
                                                id = R.id.text_shift_number;
                                                TextView shiftNumberText = (TextView) ViewBindings.findChildViewById(view, R.id.text_shift_number);
                                                if (shiftNumberText != null) {
                                                    LinearLayout layout = (LinearLayout) view;
                                                    // The binding is filled field by field. The bind
                                                    // step relies on this mapping: b is the root, a the
                                                    // edit button, g the print button, and the letters c
                                                    // to l the text views.
                                                    ItemDayShiftCardBinding binding = new ItemDayShiftCardBinding(layout);
                                                    binding.b = layout;
                                                    binding.a = editButton;
                                                    binding.g = printButton;
                                                    binding.c = actualCashText;
                                                    binding.d = avatarInitialText;
                                                    binding.e = cashierNameText;
                                                    binding.f = closeTimeText;
                                                    binding.h = discrepancyBadgeText;
                                                    binding.i = durationText;
                                                    binding.j = expectedCashText;
                                                    binding.k = openTimeText;
                                                    binding.l = shiftNumberText;
                                                    return new ShiftCardViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

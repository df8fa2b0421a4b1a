/*
 * Lists cash transactions in a RecyclerView, one row per entry, styled by whether the amount is
 * money in or out and whether the entry is deleted. onCreateViewHolder inflates the row layout and
 * collects its child views into a binding, failing at once if one is absent. onBindViewHolder
 * fills the row, and TransactionViewHolder.formatAmount builds the signed amount text in two
 * sizes. Live rows get a click listener that carries the transaction, while deleted rows are
 * greyed out, struck through and made unclickable.
 */
package app.bakery.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;

import app.data.query.ActionClickListener;
import app.data.query.DiffItemCallback;
import app.entity.CashTransactionEntity;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemTransactionBinding;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TransactionAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(4);

    /**
     * Fixed to the euro sign for every row, whatever the device locale.
     */
    public final String currencySymbol;

    /**
     * Captures the system zone when the adapter is built; rows show local HH:mm.
     */
    public final DateTimeFormatter timeFormatter;

    public ActiveShiftObserver listener;

    public TransactionAdapter() {
        super(DIFF_CALLBACK);
        this.currencySymbol = "€";
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CashTransactionEntity transaction = (CashTransactionEntity) item;
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        // The formatter comes from the adapter that created this holder.
        TransactionAdapter adapter = holder.adapter;
        ItemTransactionBinding binding = holder.binding;
        BigDecimal amount = new BigDecimal(transaction.amount);

        // Zero counts as money in: an amount of 0 gives IN, -4.50 gives OUT and 12.00 gives IN.
        ClockDirection direction = amount.signum() != -1 ? ClockDirection.IN : ClockDirection.OUT;
        ImageView directionIcon = binding.imgDirection;
        TextView deletedBadge = binding.badgeDeleted;
        View accentBar = binding.viewAccentBar;

        String description = transaction.description;
        TextView descriptionView = binding.tvDescription;
        // A missing description shows as an empty line instead of keeping the text of a recycled
        // row.
        if (description == null) {
            description = "";
        }
        descriptionView.setText(description);
        ConstraintLayout row = binding.root;
        String typeLabel = row.getContext().getString(direction == ClockDirection.IN ? R.string.tx_type_cash_in : R.string.tx_type_cash_out);
        Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
        long timestamp = transaction.timestamp;
        // The meta line is the local time, a middle dot, then the type label, for example 14:05
        // followed by the cash-in text.
        binding.tvMeta.setText(adapter.timeFormatter.format(Instant.ofEpochMilli(timestamp)) + " · " + typeLabel);
        boolean isDeleted = transaction.isDeleted;

        Context ctx = row.getContext();
        // Both branches set the same properties (click state, accent, icon and tint, text colours,
        // strike-through flags, badge, alpha), so a recycled row keeps nothing from the item it
        // showed before.
        if (!isDeleted) {
            row.setClickable(true);
            row.setOnClickListener(new ActionClickListener(adapter, 5, transaction));
            int color = ctx.getColor(direction == ClockDirection.IN ? R.color.bk_success : R.color.bk_danger);
            // IN rows get the cash-in accent and a down arrow tinted in the success colour; OUT
            // rows get the cash-out accent, an up arrow and the danger colour.
            accentBar.setBackgroundResource(direction == ClockDirection.IN ? R.drawable.bg_accent_cash_in : R.drawable.bg_accent_cash_out);
            directionIcon.setImageResource(direction == ClockDirection.IN ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            directionIcon.setColorFilter(color);
            descriptionView.setTextColor(ctx.getColor(R.color.bk_ink));
            // & -17 clears bit 16, Paint.STRIKE_THRU_TEXT_FLAG, which removes any strike-through
            // left from a deleted row and keeps the other flags.
            descriptionView.setPaintFlags(descriptionView.getPaintFlags() & -17);
            TextView amountView = binding.tvAmount;

            amountView.setPaintFlags(amountView.getPaintFlags() & -17);
            amountView.setText(holder.formatAmount(direction, amount, color));
            deletedBadge.setVisibility(View.GONE);
            row.setAlpha(1.0f);
            // Returning here stops the deleted styling below from running for live rows.
            return;
        }
        // Deleted rows lose their listener and clickability, so tapping them does nothing.
        row.setOnClickListener(null);
        row.setClickable(false);
        int greyColor = ctx.getColor(R.color.bk_text_secondary);
        int dangerColor = ctx.getColor(R.color.bk_danger);
        accentBar.setBackgroundResource(R.drawable.bg_accent_cash_deleted);
        directionIcon.setImageResource(direction == ClockDirection.IN ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        directionIcon.setColorFilter(greyColor);
        descriptionView.setTextColor(greyColor);
        // | 16 sets the strike-through flag, which crosses out the description here and the amount
        // below.
        descriptionView.setPaintFlags(descriptionView.getPaintFlags() | 16);

        TextView amountView = binding.tvAmount;
        amountView.setPaintFlags(amountView.getPaintFlags() | 16);
        // A deleted row's amount is always in the danger colour, whatever its direction, while the
        // arrow still follows the direction.
        amountView.setText(holder.formatAmount(direction, amount, dangerColor));
        deletedBadge.setVisibility(View.VISIBLE);
        row.setAlpha(0.85f);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it; the RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        // missingId tracks the view being looked up, so the exception names the first missing child.
        int missingId = R.id.badge_deleted;

        TextView badgeDeleted = (TextView) ViewBindings.findChildViewById(itemView, R.id.badge_deleted);
        if (badgeDeleted != null) {
            missingId = R.id.img_direction;
            ImageView imgDirection = (ImageView) ViewBindings.findChildViewById(itemView, R.id.img_direction);
            if (imgDirection != null) {
                missingId = R.id.tv_amount;
                TextView tvAmount = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_amount);
                if (tvAmount != null) {
                    missingId = R.id.tv_description;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_description);
                    if (tvDescription != null) {
                        missingId = R.id.tv_meta;
                        TextView tvMeta = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_meta);
                        if (tvMeta != null) {
                            missingId = R.id.view_accent_bar;
                            View viewAccentBar = ViewBindings.findChildViewById(itemView, R.id.view_accent_bar);
                            if (viewAccentBar != null) {
                                ItemTransactionBinding binding = new ItemTransactionBinding((ConstraintLayout) itemView, badgeDeleted, imgDirection, tvAmount, tvDescription, tvMeta, viewAccentBar);
                                return new TransactionViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; for example, a layout without tv_meta reports
        // that id in the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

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

/**
 * Lists cash transactions. Deleted ones stay visible but grey, struck through and not clickable.
 */
public final class TransactionAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(4);

    public final String currencySymbol;

    public final DateTimeFormatter timeFormatter;

    public ActiveShiftObserver listener;

    public TransactionAdapter() {
        super(DIFF_CALLBACK);
        // The symbol is fixed, so every amount shows euros whatever the locale.
        this.currencySymbol = "€";
        // The device zone is read once, at construction. A later zone change does not affect this
        // adapter's times.
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) item;
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        TransactionAdapter transactionAdapter = transactionViewHolder.adapter;
        ItemTransactionBinding keysetBuilder = transactionViewHolder.binding;
        BigDecimal bigDecimal = new BigDecimal(cashTransactionEntity.amount);

        // Zero counts as cash in; only a negative amount gives OUT.
        ClockDirection clockDirection = bigDecimal.signum() != -1 ? ClockDirection.IN : ClockDirection.OUT;
        ClockDirection clockDirection2 = ClockDirection.IN;
        ImageView imageView = (ImageView) keysetBuilder.imgDirection;
        View view = (TextView) keysetBuilder.badgeDeleted;
        View view2 = (View) keysetBuilder.viewAccentBar;

        String str = cashTransactionEntity.description;
        TextView textView = (TextView) keysetBuilder.tvDescription;
        // A null description shows as blank text rather than "null".
        if (str == null) {
            str = "";
        }
        textView.setText(str);
        ConstraintLayout constraintLayout = (ConstraintLayout) keysetBuilder.root;
        String string = constraintLayout.getContext().getString(clockDirection == clockDirection2 ? R.string.tx_type_cash_in : R.string.tx_type_cash_out);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // For example, a timestamp at 14:05 local time gives "14:05 · " followed by the cash-in or
        // cash-out label.
        long j = cashTransactionEntity.timestamp;
        ((TextView) keysetBuilder.tvMeta).setText(transactionAdapter.timeFormatter.format(Instant.ofEpochMilli(j)) + " · " + string);
        boolean z = cashTransactionEntity.isDeleted;

        Context ctx = constraintLayout.getContext();
        // Holders are reused, so each branch resets every property the other one sets. Otherwise a
        // row once bound as deleted would keep its strike-through, alpha and badge.
        if (!z) {
            constraintLayout.setClickable(true);
            constraintLayout.setOnClickListener(new ActionClickListener(transactionAdapter, 5, cashTransactionEntity));
            int color = ctx.getColor(clockDirection == clockDirection2 ? R.color.bk_success : R.color.bk_danger);
            view2.setBackgroundResource(clockDirection == clockDirection2 ? R.drawable.bg_accent_cash_in : R.drawable.bg_accent_cash_out);
            imageView.setImageResource(clockDirection == clockDirection2 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            imageView.setColorFilter(color);
            textView.setTextColor(ctx.getColor(R.color.bk_ink));
            // -17 is ~16, which clears STRIKE_THRU_TEXT_FLAG (16) and leaves the other paint flags
            // intact.
            textView.setPaintFlags(textView.getPaintFlags() & -17);
            TextView textView2 = (TextView) keysetBuilder.tvAmount;

            textView2.setPaintFlags(textView2.getPaintFlags() & -17);
            textView2.setText(transactionViewHolder.formatAmount(clockDirection, bigDecimal, color));
            // 8 is GONE.
            view.setVisibility(8);
            constraintLayout.setAlpha(1.0f);
            return;
        }
        // Order matters: setOnClickListener makes the view clickable even with null, so clickable
        // is switched off afterwards.
        constraintLayout.setOnClickListener(null);
        constraintLayout.setClickable(false);
        int color2 = ctx.getColor(R.color.bk_text_secondary);
        // Deleted amounts keep the danger color while the rest of the row turns grey.
        int color3 = ctx.getColor(R.color.bk_danger);
        view2.setBackgroundResource(R.drawable.bg_accent_cash_deleted);
        // The arrow still shows the direction on deleted rows; it is only greyed.
        imageView.setImageResource(clockDirection == clockDirection2 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        imageView.setColorFilter(color2);
        textView.setTextColor(color2);
        textView.setPaintFlags(textView.getPaintFlags() | 16);

        TextView textView3 = (TextView) keysetBuilder.tvAmount;
        textView3.setPaintFlags(textView3.getPaintFlags() | 16);
        textView3.setText(transactionViewHolder.formatAmount(clockDirection, bigDecimal, color3));
        // 0 is VISIBLE.
        view.setVisibility(0);
        constraintLayout.setAlpha(0.85f);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflaView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        // rId tracks the view being looked up, so the exception names the first missing child.
        int rId = R.id.badge_deleted;

        TextView textView = (TextView) ViewBindings.findChildViewById(inflaView, R.id.badge_deleted);
        if (textView != null) {
            rId = R.id.img_direction;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflaView, R.id.img_direction);
            if (imageView != null) {
                rId = R.id.tv_amount;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflaView, R.id.tv_amount);
                if (textView2 != null) {
                    rId = R.id.tv_description;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflaView, R.id.tv_description);
                    if (textView3 != null) {
                        rId = R.id.tv_meta;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflaView, R.id.tv_meta);
                        if (textView4 != null) {
                            rId = R.id.view_accent_bar;
                            View view = ViewBindings.findChildViewById(inflaView, R.id.view_accent_bar);
                            if (view != null) {
                                ItemTransactionBinding keysetBuilder = new ItemTransactionBinding((ConstraintLayout) inflaView, textView, imageView, textView2, textView3, textView4, view);
                                return new TransactionViewHolder(this, keysetBuilder);
                            }
                        }
                    }
                }
            }
        }
        String str = inflaView.getResources().getResourceName(rId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

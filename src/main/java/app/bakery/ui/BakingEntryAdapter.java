/*
 * Shows one expandable card per product group in a RecyclerView, each card listing that product's
 * baking entries as batches with a local HH:mm time. Binding turns the group's entries into Batch
 * values, then wires card and batch clicks through callbacks that carry this adapter and the
 * group. Card clicks reach cardClickListener through CompositeCallback case 0. Rows are built in
 * code rather than inflated from a layout.
 */
package app.bakery.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.k1_2;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;

import app.data.query.DiffItemCallback;
import app.entity.BakingEntryEntity;
import app.ui.Batch;
import app.ui.ExpandableProductCard;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BakingEntryAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(3);

    /**
     * Built once when the class loads, so it uses the system zone at that moment; a later change
     * of zone is not picked up.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());

    public ActiveShiftCallbacks batchClickListener;

    /**
     * Read by CompositeCallback when a card is clicked; while it is null, card clicks do nothing.
     */
    public ActiveShiftCallbacks cardClickListener;

    public BakingEntryAdapter(AsyncDifferConfig config) {
        super(config);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransactionCardViewHolder holder = (TransactionCardViewHolder) viewHolder;
        ExpandableProductCard card = holder.binding;
        ProductBakingGroup group = (ProductBakingGroup) getItem(position);

        Iterable entries = group.entries;
        // The list is sized from entries when it is a Collection and from 10 otherwise; an empty
        // group gives an empty batch list, and entry order is kept.
        Collection batches = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {

            BakingEntryWithProduct entryWithProduct = (BakingEntryWithProduct) iterator.next();
            BakingEntryEntity entry = entryWithProduct.entry;
            Instant bakedAt = Instant.ofEpochMilli(entry.timestamp);
            // Example: an entry stamped at epoch millis 0 shows as 00:00 in a UTC zone and as
            // 01:00 in a UTC+1 zone.
            String time = TIME_FORMATTER.format(bakedAt);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            batches.add(new Batch(entry.quantity, entry.id, time, entry.isDeleted));
        }
        card.bind(group.productName, group.totalQty, (ArrayList) batches);
        card.setOnCardClick(new CompositeCallback(this, 0, group));
        card.setOnBatchClick(new k1_2(this, 2, group));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int spacing = parent.getContext().getResources().getDimensionPixelSize(R.dimen.bk_space_sm);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ExpandableProductCard card = new ExpandableProductCard(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the list width; viewType
        // is ignored because there is only one kind of row.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        params.topMargin = spacing;
        card.setLayoutParams(params);
        return new TransactionCardViewHolder(card);
    }
}

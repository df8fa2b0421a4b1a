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

/**
 * Shows one expandable card per product group, listing that product's batches.
 */
public final class BakingEntryAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(3);

    /**
     * Static, so the zone is fixed when the class first loads and all batch times use it.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());

    public ActiveShiftCallbacks batchClickListener;

    public ActiveShiftCallbacks cardClickListener;

    public BakingEntryAdapter(AsyncDifferConfig config) {
        super(config);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionCardViewHolder transactionCardViewHolder = (TransactionCardViewHolder) viewHolder;
        ExpandableProductCard item = transactionCardViewHolder.binding;
        ProductBakingGroup productBakingGroup = (ProductBakingGroup) getItem(i);

        Iterable iterable = productBakingGroup.entries;
        // Presized to the entry count, or 10 when the source is not a collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {

            BakingEntryWithProduct bakingEntryWithProduct = (BakingEntryWithProduct) iterator.next();
            BakingEntryEntity bakingEntryEntity = bakingEntryWithProduct.entry;
            Instant ofEpochMilli = Instant.ofEpochMilli(bakingEntryEntity.timestamp);
            String time = TIME_FORMATTER.format(ofEpochMilli);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            // Deleted batches are passed along with their flag, not filtered out.
            arrayList.add(new Batch(bakingEntryEntity.quantity, bakingEntryEntity.id, time, bakingEntryEntity.isDeleted));
        }
        item.bind(productBakingGroup.productName, productBakingGroup.totalQty, (ArrayList) arrayList);
        // Listeners are rebuilt on every bind so a reused card reports its current group, not a
        // previous one.
        item.setOnCardClick(new CompositeCallback(this, 0, productBakingGroup));
        item.setOnBatchClick(new k1_2(this, 2, productBakingGroup));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int spacing = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.bk_space_sm);
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ExpandableProductCard item = new ExpandableProductCard(context);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. The card is built in code, so
        // its params must be set here.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        params.topMargin = spacing;
        item.setLayoutParams(params);
        return new TransactionCardViewHolder(item);
    }
}

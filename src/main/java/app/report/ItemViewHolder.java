package app.report;

import android.widget.LinearLayout;

import app.sync.SyncDelegate;
import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public final CloseAdapter adapter;
    public final SyncDelegate binding;

    /**
     * The binding's source must be a LinearLayout; the cast fails otherwise. It becomes this
     * holder's item view.
     */
    public ItemViewHolder(CloseAdapter closeAdapter, SyncDelegate syncDelegate) {
        super((LinearLayout) syncDelegate.source);
        this.adapter = closeAdapter;
        this.binding = syncDelegate;
    }
}

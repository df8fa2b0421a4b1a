package app.data.query;

import androidx.recyclerview.widget.DiffUtil;

import app.entity.ProductEntity;
import app.entity.StaffEntity;

/**
 * The list adapters' item comparisons; kind picks the item type: 1 the catalogue's products, 2 the
 * management list's products, 10 staff. Two rows are the same item when their ids match, and show
 * the same content when the entities are equal.
 */
public final class DiffItemCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public DiffItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 1:
            case 2:
                return ((ProductEntity) oldItem).id.equals(((ProductEntity) newItem).id);
            case 10:
                return ((StaffEntity) oldItem).id.equals(((StaffEntity) newItem).id);
            default:
                throw new IllegalStateException("DiffItemCallback kind " + this.kind);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 1:
            case 2:
            case 10:
                return oldItem.equals(newItem);
            default:
                throw new IllegalStateException("DiffItemCallback kind " + this.kind);
        }
    }
}

package app.data.query;

import androidx.recyclerview.widget.DiffUtil;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;

/**
 * The list adapters' item comparisons; kind picks the item type: 0 PIN reset owners (same id, then
 * equal rows).
 */
public final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return ((PinResetOwnerDto) oldItem).getId().equals(((PinResetOwnerDto) newItem).getId());
            default:
                throw new IllegalStateException("DiffItemCallback kind " + kind);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return oldItem.equals(newItem);
            default:
                throw new IllegalStateException("DiffItemCallback kind " + kind);
        }
    }
}

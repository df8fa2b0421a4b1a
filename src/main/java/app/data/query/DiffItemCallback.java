package app.data.query;

import androidx.recyclerview.widget.DiffUtil;

import app.bakery.ui.ProductBakingGroup;
import app.entity.CashTransactionEntity;
import app.report.ProductLineItem;

/**
 * The list adapters' item comparison, by kind: 3 product groups of the baking log (by product id),
 * 4 and 7 cash transactions (by id), 6 revenue lines (by product id). Contents compare by equals.
 */
public final class DiffItemCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public DiffItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 3:
                return ((ProductBakingGroup) oldItem).productId.equals(((ProductBakingGroup) newItem).productId);
            case 4:
            case 7:
                return ((CashTransactionEntity) oldItem).id.equals(((CashTransactionEntity) newItem).id);
            case 6:
                return ((ProductLineItem) oldItem).productId.equals(((ProductLineItem) newItem).productId);
            default:
                throw new IllegalArgumentException("DiffItemCallback kind " + kind);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

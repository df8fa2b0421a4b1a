package app.data.query;

import androidx.recyclerview.widget.DiffUtil;

import app.entity.CashTransactionEntity;
import app.report.LeftoverInputItem;
import app.report.ProductLineItem;
import app.summary.ActiveDay;
import app.summary.DayShiftCardUiItem;

/**
 * The lists' item callbacks, one kind per list: two rows are the same item when they stand for the
 * same record, and show the same content when they are equal.
 */
public final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 5:
                return ((LeftoverInputItem) oldItem).productId.equals(((LeftoverInputItem) newItem).productId);
            case 6:
                return ((ProductLineItem) oldItem).productId.equals(((ProductLineItem) newItem).productId);
            case 7:
            case 13:
                return ((CashTransactionEntity) oldItem).id.equals(((CashTransactionEntity) newItem).id);
            case 11:
                // A day with shifts is the same cell as long as its date is; blank and empty cells
                // are the same when equal.
                if (oldItem instanceof ActiveDay && newItem instanceof ActiveDay) {
                    return ((ActiveDay) oldItem).dateIso.equals(((ActiveDay) newItem).dateIso);
                }
                return oldItem.equals(newItem);
            case 12:
                return ((DayShiftCardUiItem) oldItem).shiftId.equals(((DayShiftCardUiItem) newItem).shiftId);
            default:
                throw new UnsupportedOperationException("DiffItemCallback kind " + this.kind);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

package app.data.query;

import androidx.recyclerview.widget.DiffUtil;

import app.bakery.ui.ProductBakingGroup;
import app.entity.CashTransactionEntity;
import app.entity.ProductEntity;
import app.entity.StaffEntity;
import app.report.LeftoverInputItem;
import app.report.ProductLineItem;
import app.shift.carryover.CarryOverItem;
import app.summary.ActiveDay;
import app.summary.DayShiftCardUiItem;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;

/**
 * The list adapters' item comparisons, chosen by kind: 0 PIN-reset owners, 1 the catalogue's
 * products, 2 the product management rows, 3 product groups of the baking log, 4, 7 and 13 cash
 * transactions, 5 leftover inputs, 6 revenue lines, 8 carry-over rows, 9 and 10 staff rows (the
 * staff picker and the staff screen), 11 calendar cells, 12 a day's shift cards. Items are the same
 * when their ids match and unchanged when they are equal.
 */
public final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((PinResetOwnerDto) oldItem).getId().equals(((PinResetOwnerDto) newItem).getId());
            case 1:
            case 2:
                return ((ProductEntity) oldItem).id.equals(((ProductEntity) newItem).id);
            case 3:
                return ((ProductBakingGroup) oldItem).productId.equals(((ProductBakingGroup) newItem).productId);
            case 4:
            case 7:
            case 13:
                return ((CashTransactionEntity) oldItem).id.equals(((CashTransactionEntity) newItem).id);
            case 5:
                return ((LeftoverInputItem) oldItem).productId.equals(((LeftoverInputItem) newItem).productId);
            case 6:
                return ((ProductLineItem) oldItem).productId.equals(((ProductLineItem) newItem).productId);
            case 8:
                return ((CarryOverItem) oldItem).productId.equals(((CarryOverItem) newItem).productId);
            case 9:
            case 10:
                return ((StaffEntity) oldItem).id.equals(((StaffEntity) newItem).id);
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
                throw new IllegalStateException("DiffItemCallback kind " + this.kind);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

/*
 * Click listener created per card and view by ShiftCardAdapter. It forwards the card's shiftId to
 * one of the adapter's three callbacks, picked by the type code.
 */
package app.summary;

import android.view.View;

public final class ShiftCardClickListener implements View.OnClickListener {
    public final int type;
    public final ShiftCardAdapter adapter;
    public final DayShiftCardUiItem item;

    public ShiftCardClickListener(ShiftCardAdapter adapter, DayShiftCardUiItem item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The callbacks are read from the adapter at click time. Type 0 is used for the
                // card body, 1 for the edit button, and any other code goes to print.
                this.adapter.onCardClick.invoke(this.item.shiftId);
                break;
            case 1:
                this.adapter.onEditClick.invoke(this.item.shiftId);
                break;
            default:
                this.adapter.onPrintClick.invoke(this.item.shiftId);
                break;
        }
    }
}

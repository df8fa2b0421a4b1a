package app.staff.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import c2.j1_2;

import r3.CashSummaryBinding;

/**
 * Keeps the adapter so the row's click listeners reach its callbacks. The binding holds the
 * item_staff views.
 */
public final class StaffViewHolder extends j1_2 {
    public final StaffAdapter adapter;
    public final CashSummaryBinding binding;

    public StaffViewHolder(StaffAdapter staffAdapter, CashSummaryBinding cashSummaryBinding) {
        super((ConstraintLayout) cashSummaryBinding.root);
        this.adapter = staffAdapter;
        this.binding = cashSummaryBinding;
    }
}

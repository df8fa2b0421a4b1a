package app.summary;

import android.widget.LinearLayout;

import app.layouts.BudgetDao;
import app.recycler.BaseViewHolder;

public final class CashTransactionViewHolder extends BaseViewHolder {
    /**
     * Kept so binding reads the adapter's current currencySymbol rather than one captured at
     * creation.
     */
    public final CashTransactionAdapter adapter;
    public final BudgetDao binding;

    public CashTransactionViewHolder(CashTransactionAdapter adapter, BudgetDao binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

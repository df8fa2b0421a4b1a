package app.data.query;

import c2.j1_2;
import dao.BudgetDao;

import com.google.android.material.card.MaterialCardView;

public final class OwnerViewHolder extends j1_2 {

    public final OwnerAdapter adapter;

    public final BudgetDao binding;

    /**
     * The card root becomes the item view. The binding keeps its child views so c() can fill them.
     */
    public OwnerViewHolder(OwnerAdapter ownerAdapter, BudgetDao budgetDao) {
        super((MaterialCardView) budgetDao.root);
        this.adapter = ownerAdapter;
        this.binding = budgetDao;
    }
}

/*
 * Click handler that flips one product's membership in its RevenueAdapter's expandedProductIds: a
 * productId already in the set is removed, an absent one is added, and then adapter.a.a() is
 * called. RevenueAdapter's bind attaches a mode 0 instance to the chevron and a mode 1 instance to
 * the row root.
 */
package app.report;

import android.view.View;

import java.util.Set;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int mode;
    public final RevenueAdapter adapter;
    public final ProductLineItem item;

    public ExpandToggleListener(RevenueAdapter adapter, ProductLineItem item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same toggle on the same set, and any mode other than 0 takes the
        // default branch.
        switch (mode) {
            case 0:
                String productIdChevron = item.productId;
                RevenueAdapter adapter = this.adapter;
                Set expandedSet = adapter.expandedProductIds;
                // The toggle is its own inverse, so two clicks on the same row leave the set as it
                // was before them.
                boolean wasExpanded = expandedSet.contains(productIdChevron);
                if (wasExpanded) {
                    expandedSet.remove(productIdChevron);
                } else {
                    expandedSet.add(productIdChevron);
                }
                adapter.a.a();
                break;
            default:
                String productIdRow = item.productId;
                RevenueAdapter adapter2 = this.adapter;
                Set rowExpandedSet = adapter2.expandedProductIds;
                boolean rowWasExpanded = rowExpandedSet.contains(productIdRow);
                if (rowWasExpanded) {
                    rowExpandedSet.remove(productIdRow);
                } else {
                    rowExpandedSet.add(productIdRow);
                }
                adapter2.a.a();
                break;
        }
    }
}

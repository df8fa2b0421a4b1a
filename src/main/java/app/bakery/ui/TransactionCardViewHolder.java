/*
 * Holds an ExpandableProductCard that is itself the row view, so binding is the same object as
 * itemView.
 */
package app.bakery.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ExpandableProductCard;

public final class TransactionCardViewHolder extends RecyclerView.ViewHolder {

    public final ExpandableProductCard binding;

    public TransactionCardViewHolder(ExpandableProductCard card) {
        super(card);
        this.binding = card;
    }
}

/*
 * Puts the card's batches container into its resting state when a height animation ends. Mode 0,
 * attached to the collapse animator, hides the container; any other mode, attached to the expand
 * animator, leaves it shown. Both reset alpha to 1 and height to wrap-content.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BatchesAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ExpandableProductCard card;

    public BatchesAnimatorListener(ExpandableProductCard expandableProductCard, int mode) {
        super();
        this.mode = mode;
        this.card = expandableProductCard;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                final ExpandableProductCard expandableProductCard = this.card;
                // The container is hidden before its height goes back to wrap-content, so the
                // collapsed card does not briefly show its full content again.
                expandableProductCard.getBatchesContainer().setVisibility(View.GONE);
                expandableProductCard.getBatchesContainer().setAlpha(1.0f);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It replaces the fixed pixel height
                // the animator wrote, so the next layout sizes the container by its children.
                expandableProductCard.getBatchesContainer().getLayoutParams().height = -2;
                expandableProductCard.getBatchesContainer().requestLayout();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                final ExpandableProductCard expandableProductCard = this.card;
                // The expand animation stops at the height measured when it started. Wrap-content
                // lets the container follow later changes to its cells.
                expandableProductCard.getBatchesContainer().getLayoutParams().height = -2;
                expandableProductCard.getBatchesContainer().setAlpha(1.0f);
                expandableProductCard.getBatchesContainer().requestLayout();
                return;
            }
        }
    }
}

package app.ui;

import android.animation.ValueAnimator;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Drives the batch list's height while it opens or closes. Mode 0 (expand) fades it in, any other
 * mode (collapse) fades it out. The animator must come from ValueAnimator.ofInt.
 */
public final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ExpandableProductCard card;

    public ExpandUpdateListener(ExpandableProductCard card, int mode) {
        this.mode = mode;
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        FlexboxLayout batches = card.getBatchesContainer();
        batches.getLayoutParams().height = (Integer) animator.getAnimatedValue();
        float fraction = animator.getAnimatedFraction();
        batches.setAlpha(mode == 0 ? fraction : 1.0f - fraction);
        batches.requestLayout();
    }
}

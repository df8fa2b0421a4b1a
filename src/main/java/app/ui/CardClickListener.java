/*
 * Handles the two click targets of an ExpandableProductCard, chosen by kind. Kind 0 (the chevron)
 * toggles the batches container with animation; any other kind (the content area) calls the card's
 * onCardClick callback if one is set. A toggle flips the card's expanded flag and rotates the
 * chevron between -90° and 0° over 200 ms. It then runs a 250 ms height animator whose update
 * listener and BatchesAnimatorListener finish the change. The animator is stored on the card so
 * the next toggle can cancel it first.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.flexbox.FlexboxLayout;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final ExpandableProductCard card;

    public CardClickListener(ExpandableProductCard expandableProductCard, int kind) {
        this.kind = kind;
        this.card = expandableProductCard;
    }

    @Override
    public final void onClick(View view) {
        float endRotation;
        int i = this.kind;
        final ExpandableProductCard expandableProductCard = this.card;
        switch (i) {
            case 0:
                // The new state is always the opposite of the stored one, so every chevron click
                // toggles.
                boolean wasExpanded = expandableProductCard.expanded;
                boolean expanded = !wasExpanded;
                final ImageButton imageButton = expandableProductCard.chevronButton;
                final FlexboxLayout flexboxLayout = expandableProductCard.batchesContainer;
                if (wasExpanded != expanded) {
                    expandableProductCard.expanded = expanded;
                    // Expanding rotates the chevron from -90° to 0°, and collapsing from 0° to
                    // -90°. These are the same angles bind sets without animation.
                    float startRotation = expanded ? -90.0f : 0.0f;
                    if (expanded) {
                        endRotation = 0.0f;
                    } else {
                        endRotation = -90.0f;
                    }
                    ObjectAnimator rotation = ObjectAnimator.ofFloat(imageButton, View.ROTATION, startRotation, endRotation).setDuration(200L);
                    rotation.setInterpolator(new FastOutSlowInInterpolator());
                    rotation.start();
                    if (expanded) {
                        // Cancelling a running collapse fires its end listener, which sets the
                        // container to GONE. That is why VISIBLE is set after the cancel and not
                        // before.
                        ValueAnimator valueAnimator = expandableProductCard.expandAnimator;
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        flexboxLayout.setVisibility(View.VISIBLE);
                        // The container starts transparent; the expand end listener sets alpha
                        // back to 1.
                        flexboxLayout.setAlpha(0.0f);
                        // Measure the full height so the container can grow from zero to it
                        flexboxLayout.measure(View.MeasureSpec.makeMeasureSpec(flexboxLayout.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // Measuring with the current width exact and the height unspecified gives
                        // the full height of all wrapped rows. The animator grows toward this
                        // value.
                        int measuredHeight = flexboxLayout.getMeasuredHeight();
                        // The height is pinned at 0 before the animator starts, so the now-visible
                        // container does not show at full size for a frame.
                        flexboxLayout.getLayoutParams().height = 0;
                        flexboxLayout.requestLayout();
                        ValueAnimator expandAnimator = ValueAnimator.ofInt(0, measuredHeight);
                        expandAnimator.setDuration(250L);
                        expandAnimator.setInterpolator(new FastOutSlowInInterpolator());
                        expandAnimator.addUpdateListener(new ExpandUpdateListener(expandableProductCard, 0));
                        expandAnimator.addListener(new BatchesAnimatorListener(expandableProductCard, 1));
                        expandAnimator.start();
                        // This replaces any earlier animator reference, so only the latest
                        // toggle's animator can be cancelled.
                        expandableProductCard.expandAnimator = expandAnimator;
                    } else {
                        ValueAnimator valueAnimator2 = expandableProductCard.expandAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.cancel();
                        }
                        // The collapse starts from the laid-out height, not a measured one. If an
                        // expand was cut short, it shrinks from that partial height.
                        ValueAnimator collapseAnimator = ValueAnimator.ofInt(flexboxLayout.getHeight(), 0);
                        collapseAnimator.setDuration(250L);
                        collapseAnimator.setInterpolator(new FastOutSlowInInterpolator());
                        collapseAnimator.addUpdateListener(new ExpandUpdateListener(expandableProductCard, 1));
                        collapseAnimator.addListener(new BatchesAnimatorListener(expandableProductCard, 0));
                        collapseAnimator.start();
                        expandableProductCard.expandAnimator = collapseAnimator;
                    }
                }
                return;
            default:
                // Any kind other than 0 only forwards the click; nothing happens when no callback
                // is set.
                final Function0 clickCallback = expandableProductCard.onCardClick;
                if (clickCallback != null) {
                    clickCallback.invoke();
                    return;
                }
                return;
        }
    }
}

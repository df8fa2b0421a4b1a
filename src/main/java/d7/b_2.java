package d7;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies the animated value as alpha (kind 0) or as scale (other kinds) to the end icon view of
 * a d_2.
 */
public final class b_2 implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 0 sets alpha and any other value sets scale. The animated value must be a Float, so
     * animators must come from ofFloat.
     */
    public final int a;
    public final d_2 b;

    public b_2(d_2 owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (a) {
            case 0:
                q_2 delegate = b;
                float alpha = (float) animator.getAnimatedValue();
                delegate.d.setAlpha(alpha);
                break;
            default:
                q_2 delegate2 = b;
                float scale = (float) animator.getAnimatedValue();
                View indicator = delegate2.d;
                // The same value on X and Y keeps the icon's proportions.
                indicator.setScaleX(scale);
                indicator.setScaleY(scale);
                break;
        }
    }
}

/*
 * Resets a LinearLayout when an animation ends: mode 0 hides it with GONE, and every mode restores
 * full opacity and wrap-content height.
 */
package app.bakery.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final LinearLayout target;

    public VisibilityAnimatorListener(LinearLayout target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                LinearLayout view = this.target;
                view.setVisibility(View.GONE);
                // Restored after hiding, so the view appears at full opacity and size the next
                // time it is made visible.
                view.setAlpha(1.0f);
                // -2 is WRAP_CONTENT; getLayoutParams() is null for a view without layout params,
                // which makes this line throw.
                view.getLayoutParams().height = -2;
                // Changing the params object in place doesn't trigger layout, so requestLayout is
                // needed for the new height to apply.
                view.requestLayout();
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                LinearLayout v = this.target;
                v.getLayoutParams().height = -2;
                v.setAlpha(1.0f);
                v.requestLayout();
                return;
        }
    }
}

/*
 * Drives one panel's height and opacity from a ValueAnimator, writing the layout height and
 * requesting layout on every frame.
 */
package app.bakery.ui

import android.animation.ValueAnimator
import android.widget.LinearLayout

// Mode 0 fades the panel out while shrinking it, any other mode fades it in.
class ShiftPanelAnimatorListener(
    val layout: LinearLayout,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (mode) {
            0 -> {
                // animatedValue must be an Int, as ValueAnimator.ofInt gives; any other type
                // throws ClassCastException.
                layout.layoutParams.height = anim.animatedValue as Int
                // A fraction of 0.25 gives alpha 0.75.
                layout.alpha = 1f - anim.animatedFraction
                layout.requestLayout()
            }
            else -> {
                layout.layoutParams.height = anim.animatedValue as Int
                layout.alpha = anim.animatedFraction
                layout.requestLayout()
            }
        }
    }
}

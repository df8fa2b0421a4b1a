/*
 * Constant state that holds a cutout rectangle r beside the shape state; newDrawable returns a g_2
 * linked back to this state. The copy constructor assigns the same RectF object, so copies share
 * one rectangle and a change through one is seen by all.
 */
package d7;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class f_2 extends z6.h_2 {
    public final RectF r;

    public f_2(f_2 another) {
        super(another);
        r = another.r;
    }

    public f_2(z6.m_2 shapeAppearanceModel, RectF cutoutBounds) {
        super(shapeAppearanceModel);
        this.r = cutoutBounds;
    }

    @Override
    public final Drawable newDrawable() {
        g_2 drawable = new g_2(this);
        drawable.V = this;
        drawable.invalidateSelf();
        return drawable;
    }
}

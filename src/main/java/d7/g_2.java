/*
 * Drawable whose e draws the shape with the cutout rectangle of its state V left out, using
 * clipOutRect from API 26 and a DIFFERENCE clip before that. An empty rectangle skips clipping.
 * save and restore keep the clip from affecting later drawing on the same canvas.
 */
package d7;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class g_2 extends h_2 {
    @Override
    public final void e(Canvas canvas) {
        if (V.r.isEmpty()) {
            super.e(canvas);
            return;
        }

        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(V.r);
        } else {
            canvas.clipRect(V.r, Region.Op.DIFFERENCE);
        }
        super.e(canvas);
        canvas.restore();
    }

    public g_2(z6.h_2 paramDrawableState) {
        super(paramDrawableState);
    }
}

package d7;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Drawable whose shared state holds a cutout rectangle.
 */
public abstract class h_2 extends z6.j_2 {

  /**
   * Always 0.
   */
  public static final int W;

  public f_2 V;

  static {
    W = 0;
  }

  public h_2(z6.h_2 paramDrawableState) {
    super(paramDrawableState);
  }

  @Override
  public final Drawable mutate() {
    // The new state still shares r with the old one, because the f_2 copy keeps the same RectF.
    V = new f_2(V);
    return this;
  }

  // Updates the cutout rectangle and redraws only when it changed
  public final void v(float left, float top, float right, float bottom) {
    RectF bounds = V.r;
    // Exact float comparison; an identical rectangle skips the redraw.
    if (left == bounds.left && top == bounds.top && right == bounds.right && bottom == bounds.bottom) {
      return;
    }
    bounds.set(left, top, right, bottom);
    invalidateSelf();
  }
}

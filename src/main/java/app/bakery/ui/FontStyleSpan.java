/*
 * Applies one typeface to the text under this span, both when the text is measured and when it is
 * drawn; the which index chooses between identical branches.
 */
package app.bakery.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class FontStyleSpan extends MetricAffectingSpan {

    public final int which;

    public final Typeface typeface;

    public FontStyleSpan(Typeface typeface, int which) {
        this.which = which;
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.which) {
            case 0:
                // A null paint fails this check with an exception before any change is made.
                Intrinsics.checkNotNullParameter(tp, "tp");
                // Drawing uses this typeface here, and updateMeasureState applies the same one, so
                // line widths are measured with the same glyphs that are drawn.
                tp.setTypeface(this.typeface);
                break;
            default:
                Intrinsics.checkNotNullParameter(tp, "tp");
                tp.setTypeface(this.typeface);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(tp, "tp");
                tp.setTypeface(this.typeface);
                break;
            default:
                Intrinsics.checkNotNullParameter(tp, "tp");
                tp.setTypeface(this.typeface);
                break;
        }
    }
}

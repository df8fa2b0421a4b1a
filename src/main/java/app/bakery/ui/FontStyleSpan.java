package app.bakery.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies one fixed typeface to the spanned text. which does not change behavior.
 */
public final class FontStyleSpan extends MetricAffectingSpan {

    public final int which;

    public final Typeface typeface;

    public FontStyleSpan(Typeface typeface, int i) {
        this.which = i;
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.which) {
            case 0:
                TextPaint tp = textPaint;
                Intrinsics.checkNotNullParameter(tp, "tp");
                tp.setTypeface(this.typeface);
                break;
            default:
                TextPaint tp2 = textPaint;
                Intrinsics.checkNotNullParameter(tp2, "tp");
                tp2.setTypeface(this.typeface);
                break;
        }
    }

    /**
     * Measurement must use the same typeface as drawing, or the text is laid out with the wrong
     * widths.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.which) {
            case 0:
                TextPaint tp = textPaint;
                Intrinsics.checkNotNullParameter(tp, "tp");
                tp.setTypeface(this.typeface);
                break;
            default:
                TextPaint tp2 = textPaint;
                Intrinsics.checkNotNullParameter(tp2, "tp");
                tp2.setTypeface(this.typeface);
                break;
        }
    }
}

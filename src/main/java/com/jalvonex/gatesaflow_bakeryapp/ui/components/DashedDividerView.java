/*
 * Draws one horizontal dashed line across the middle of the view. It uses a Paint built once in
 * the three-argument constructor, which every other constructor delegates to.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.NullChecks;

import com.jalvonex.gatesaflow_bakeryapp.R;

public final class DashedDividerView extends View {

    public final Paint dashPaint;

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkParameter("canvas", canvas);

        float centerY = ((float) getHeight()) / 2.0f;

        // The line is centred vertically: a view 9 px tall draws at y = 4.5.
        canvas.drawLine(0.0f, centerY, (float) getWidth(), centerY, this.dashPaint);
    }

    public DashedDividerView(Context context) {
        this(context, null, 0, 6, null);

        NullChecks.checkParameter("context", context);
    }

    // Arguments whose bit is set in mask fall back to their defaults.
    public DashedDividerView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 6 (bits 2 and 4), attrs becomes null and defStyleAttr becomes 0. With mask 4,
        // only defStyleAttr becomes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DashedDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);

        NullChecks.checkParameter("context", context);
    }

    public DashedDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        NullChecks.checkParameter("context", context);

        float displayDensity = getResources().getDisplayMetrics().density;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width and dash lengths both scale with density, so the line keeps the same dp
        // size. At density 2.0 it is 2 px thick, with 6 px dashes and 6 px gaps.
        paint.setStrokeWidth(displayDensity);

        int color = context.getColor(R.color.bk_border_dashed);
        paint.setColor(color);

        float onOffLength = 3.0f * displayDensity;

        float[] intervals = {onOffLength, onOffLength};
        paint.setPathEffect(new DashPathEffect(intervals, 0.0f));

        this.dashPaint = paint;
    }
}

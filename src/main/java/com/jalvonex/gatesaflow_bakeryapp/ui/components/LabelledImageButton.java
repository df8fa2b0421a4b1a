package com.jalvonex.gatesaflow_bakeryapp.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * An image button that writes its content description beside its icon, so a button drawn with placeholder
 * art shows its word. The word takes android:textColor (default bk_ink) and android:textSize (default 14sp).
 * Wrap its width: the word sits in the end padding, and follows the content description.
 */
public final class LabelledImageButton extends AppCompatImageButton {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int gap;

    public LabelledImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        labelPaint.setTextSize(a.getDimension(0, 14 * getResources().getDisplayMetrics().scaledDensity));
        labelPaint.setColor(a.getColor(1, context.getColor(R.color.bk_ink)));
        a.recycle();
        gap = Math.round(8 * density);
        padForLabel();
    }

    /** The word follows the description, which an adapter sets again each time it binds a row. */
    @Override
    public void setContentDescription(CharSequence contentDescription) {
        super.setContentDescription(contentDescription);
        // View's constructor sets the description before this class's fields are made.
        if (labelPaint != null) {
            padForLabel();
        }
    }

    private String label() {
        return getContentDescription() == null ? "" : getContentDescription().toString();
    }

    private void padForLabel() {
        setPadding(gap, getPaddingTop(), Math.round(labelPaint.measureText(label())) + 2 * gap, getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        labelPaint.setAlpha(isEnabled() ? 255 : 128);
        float baseline = (getHeight() - labelPaint.ascent() - labelPaint.descent()) / 2f;
        canvas.drawText(label(), getWidth() - getPaddingRight() + gap, baseline, labelPaint);
    }
}

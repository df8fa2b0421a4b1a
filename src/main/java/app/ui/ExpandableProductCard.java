/*
 * Card view showing a product name, a total count and a wrapping row of batch cells that a chevron
 * can collapse. The constructor inflates the layout, caches the child views and wires two
 * CardClickListeners: kind 0 on the chevron and kind 1 on the content area. The expanded flag and
 * the expandAnimator field are shared with CardClickListener and BatchesAnimatorListener, which
 * change them during toggles. bind rebuilds every batch cell from a list of Batch, then sets the
 * chevron and container to the current state without animation.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.google.android.flexbox.FlexboxLayout;

import app.data.query.ActionClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExpandableProductCard extends ConstraintLayout {
    public final FlexboxLayout batchesContainer;
    public final ImageButton chevronButton;
    public final TextView countView;
    /**
     * Holds the most recent expand or collapse animator. It is null until the first toggle and is
     * cancelled before a new one starts.
     */
    public ValueAnimator expandAnimator;
    /**
     * True when the batches are shown. CardClickListener flips it, and bind reads it to restore
     * chevron rotation and visibility.
     */
    public boolean expanded;
    public final TextView nameView;
    /**
     * May be null; the content-area click then does nothing.
     */
    public Function0 onCardClick;
    public Function1 onBatchClick;

    public ExpandableProductCard(Context context) {
        super(context, null, 0);
        // Cards start expanded, so the first bind shows the batches with the chevron at 0°.
        this.expanded = true;
        LayoutInflater.from(context).inflate(R.layout.view_expandable_product_card, this, true);
        setBackground(context.getDrawable(R.drawable.bg_card_linen));
        // Children are clipped to the outline of the card background drawable.
        setClipToOutline(true);
        View productNameView = findViewById(R.id.product_name);
        Intrinsics.checkNotNullExpressionValue(productNameView, "findViewById(...)");
        this.nameView = (TextView) productNameView;
        View totalCountView = findViewById(R.id.total_count);
        Intrinsics.checkNotNullExpressionValue(totalCountView, "findViewById(...)");
        this.countView = (TextView) totalCountView;
        View chevronView = findViewById(R.id.chevron_button);
        Intrinsics.checkNotNullExpressionValue(chevronView, "findViewById(...)");
        this.chevronButton = (ImageButton) chevronView;
        View batchesView = findViewById(R.id.batches_container);
        Intrinsics.checkNotNullExpressionValue(batchesView, "findViewById(...)");
        FlexboxLayout flexboxLayout = (FlexboxLayout) batchesView;
        this.batchesContainer = flexboxLayout;
        // An empty drawable bk_space_sm tall serves as the horizontal divider. Mode 2 is Flexbox's
        // SHOW_DIVIDER_MIDDLE, so it adds a gap only between wrapped rows, not above or below
        // them.
        int height = getResources().getDimensionPixelSize(R.dimen.bk_space_sm);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setSize(0, height);
        flexboxLayout.setDividerDrawableHorizontal(gradientDrawable);
        flexboxLayout.setShowDividerHorizontal(2);
        chevronButton.setOnClickListener(new CardClickListener(this, 0));
        ((LinearLayout) findViewById(R.id.content_layout)).setOnClickListener(new CardClickListener(this, 1));
    }

    public final FlexboxLayout getBatchesContainer() {
        return this.batchesContainer;
    }

    public final ImageButton getChevronButton() {
        return this.chevronButton;
    }

    public final Function1 getOnBatchClick() {
        return this.onBatchClick;
    }

    public final Function0 getOnCardClick() {
        return this.onCardClick;
    }

    /**
     * batches must hold only Batch objects, or the cast below fails. name must not be null.
     */
    public final void bind(String name, int totalCount, ArrayList batches) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.nameView.setText(name);
        this.countView.setText(String.valueOf(totalCount));
        FlexboxLayout flexboxLayout = this.batchesContainer;
        // Old cells are removed first, so binding the same card again replaces its content instead
        // of appending to it.
        flexboxLayout.removeAllViews();
        int size = batches.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = batches.get(position);
            position++;
            int nextIndex = index + 1;
            // index overflow guard
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Batch batch = (Batch) item;
            // A "+" goes only before the second and later cells. Three batches give five children:
            // cell, +, cell, +, cell.
            if (index > 0) {
                // "+" separator between batches
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.bk_space_xs);
                TextView textView = new TextView(getContext());
                textView.setText("+");
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP (18sp), and gravity 16 is
                // Gravity.CENTER_VERTICAL.
                textView.setTextSize(2, 18.0f);
                textView.setTypeface(textView.getResources().getFont(R.font.fraunces));
                textView.setTextColor(textView.getContext().getColor(R.color.bk_crust));
                textView.setGravity(16);
                ViewGroup.MarginLayoutParams marginLayoutParams = new FlexboxLayout.LayoutParams(-2, -2);
                marginLayoutParams.setMarginStart(dimensionPixelSize);
                marginLayoutParams.setMarginEnd(dimensionPixelSize);
                textView.setLayoutParams(marginLayoutParams);
                flexboxLayout.addView(textView);
            }
            // 56dp in pixels, truncated. At density 2.0 this is 112 px; at 1.5 it is 84 px.
            int minWidth = (int) (56 * getResources().getDisplayMetrics().density);
            // The theme's selectableItemBackground gives each cell press feedback. The TypedArray
            // is recycled as soon as the drawable is read.
            TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            Drawable drawable = typedArray.getDrawable(0);
            typedArray.recycle();
            int color = getContext().getColor(R.color.bk_danger);
            TextView timeView = new TextView(getContext());
            timeView.setTextAppearance(R.style.JalvonexFlow_Meta);
            timeView.setText(batch.time);
            TextView batchCountView = new TextView(getContext());
            batchCountView.setTextAppearance(R.style.JalvonexFlow_Numeral_Medium);
            batchCountView.setText("×" + batch.count);
            boolean deleted = batch.isDeleted;
            if (deleted) {
                // Strike through deleted batches
                timeView.setPaintFlags(timeView.getPaintFlags() | 16);
                timeView.setTextColor(color);
                batchCountView.setPaintFlags(batchCountView.getPaintFlags() | 16);
                batchCountView.setTextColor(color);
            } else {
                // -17 is ~16, so this clears only the strike-through bit and keeps the other paint
                // flags.
                timeView.setPaintFlags(timeView.getPaintFlags() & (-17));
                batchCountView.setPaintFlags(batchCountView.getPaintFlags() & (-17));
            }
            LinearLayout linearLayout = new LinearLayout(getContext());
            // Orientation 1 is vertical and gravity 1 is CENTER_HORIZONTAL, so the time sits above
            // the count, both centred.
            linearLayout.setOrientation(1);
            linearLayout.setGravity(1);
            linearLayout.setMinimumWidth(minWidth);
            linearLayout.setClickable(true);
            linearLayout.setFocusable(true);
            linearLayout.setBackground(drawable);
            // Deleted cells are drawn at 75% opacity, on top of the strike-through and danger
            // colour.
            linearLayout.setAlpha(deleted ? 0.75f : 1.0f);
            linearLayout.setLayoutParams(new FlexboxLayout.LayoutParams(-2, -2));
            // The cell's click goes to an ActionClickListener holding this batch and this card.
            linearLayout.setOnClickListener(new ActionClickListener(batch, 11, this));
            linearLayout.addView(timeView);
            linearLayout.addView(batchCountView);
            flexboxLayout.addView(linearLayout);
            index = nextIndex;
        }
        // The state is applied directly, not animated, so a rebind after a toggle matches the
        // expanded flag at once.
        float rotation = this.expanded ? 0.0f : -90.0f;
        ImageButton imageButton = this.chevronButton;
        imageButton.setRotation(rotation);
        flexboxLayout.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        // Alpha and wrap-content height are reset in case an animation left the container
        // transparent or at a fixed pixel height.
        flexboxLayout.setAlpha(1.0f);
        flexboxLayout.getLayoutParams().height = -2;
    }

    public final void setOnBatchClick(Function1 batchClickCallback) {
        this.onBatchClick = batchClickCallback;
    }

    public final void setOnCardClick(Function0 clickCallback) {
        this.onCardClick = clickCallback;
    }
}

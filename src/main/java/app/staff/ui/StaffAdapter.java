/*
 * Binds a list of StaffEntity rows to `item_staff` views. `d` inflates a row, checks that every
 * child view is present and wraps the row in a StaffViewHolder. `c` then fills that holder for one
 * position: it sets the name and initial, shows or hides the action buttons, attaches
 * StaffItemClickListener instances and applies archived or active styling. The row listeners call
 * the three StaffActionCallback fields given to the constructor. `actionsVisible` is shared state
 * that `c` reads each time a row is bound.
 */
package app.staff.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.entity.StaffEntity;

import app.data.query.DiffItemCallback;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;

import kotlin.jvm.internal.Intrinsics;

import pa.m_2;

import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemStaffBinding;

public final class StaffAdapter extends h0_2 {
    /**
     * One static instance is shared by every adapter and passed to the superclass constructor.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(10);
    /**
     * Read only while binding, so a change shows on a row only when that row is bound again.
     */
    public boolean actionsVisible;
    public final StaffActionCallback onArchive;
    public final StaffActionCallback onRemove;
    public final StaffActionCallback onRename;

    /**
     * The callbacks are kept as passed and read by StaffItemClickListener when a click happens,
     * not at bind time.
     */
    public StaffAdapter(StaffActionCallback onRename, StaffActionCallback onRemove, StaffActionCallback onArchive) {
        super(DIFF_CALLBACK);
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.onArchive = onArchive;
    }

    @Override
    public final void c(RecyclerView.ViewHolder viewHolder, int position) {
        StaffViewHolder staffViewHolder = (StaffViewHolder) viewHolder;
        // The object obtained for the position must be non-null and a StaffEntity, or the check or
        // the cast throws.
        Object item = e(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        StaffEntity staffEntity = (StaffEntity) item;
        boolean showActions = this.actionsVisible;
        StaffAdapter staffAdapter = staffViewHolder.adapter;
        ItemStaffBinding binding = staffViewHolder.binding;
        ConstraintLayout root = binding.root;
        FrameLayout letterTile = binding.letterTile;
        View accentBar = binding.accentBar;
        ImageButton removeButton = binding.btnRemove;
        ImageButton renameButton = binding.btnRename;
        ImageButton archiveButton = binding.btnArchive;
        Context context = root.getContext();
        TextView nameText = binding.textStaffName;
        String name = staffEntity.name;
        nameText.setText(name);
        TextView letterText = binding.textLetter;
        // If `m_2.k0` returns null the tile keeps "?". Otherwise the character is upper-cased, so
        // for example 'a' is shown as "A".
        Character firstChar = m_2.k0(name);
        String letter = "?";
        if (firstChar != null) {
            char charValue = firstChar.charValue();
            letter = String.valueOf(Character.toUpperCase(charValue));
        }
        letterText.setText(letter);
        // 8 is View.GONE and 0 is View.VISIBLE, so the three buttons share one setting and hidden
        // buttons take no space.
        int visibility = 8;
        if (showActions) {
            visibility = 0;
        }
        renameButton.setVisibility(visibility);
        removeButton.setVisibility(visibility);
        archiveButton.setVisibility(visibility);
        // New listeners are made on every bind so that a recycled view acts on the entity it now
        // shows. Kinds 0, 1 and 2 reach onRename, onRemove and onArchive.
        renameButton.setOnClickListener(new StaffItemClickListener(staffAdapter, staffEntity, 0));
        removeButton.setOnClickListener(new StaffItemClickListener(staffAdapter, staffEntity, 1));
        archiveButton.setOnClickListener(new StaffItemClickListener(staffAdapter, staffEntity, 2));
        // Both branches set alpha, accent, tint, icon and description. Without that, a recycled
        // view would keep the styling of the row it showed before. The early return skips the
        // active styling.
        if (staffEntity.isArchived) {
            root.setAlpha(0.75f);
            accentBar.setBackgroundResource(R.drawable.bg_accent_muted);
            ColorStateList tintList = ColorStateList.valueOf(context.getColor(R.color.bk_border));
            letterTile.setBackgroundTintList(tintList);
            archiveButton.setImageResource(R.drawable.ic_unarchive);
            archiveButton.setContentDescription(context.getString(R.string.action_unarchive));
            return;
        }
        // Active rows are fully opaque, use the flour tint, and offer archive rather than
        // unarchive.
        root.setAlpha(1.0f);
        accentBar.setBackgroundResource(R.drawable.bg_accent_bar);
        ColorStateList tintList = ColorStateList.valueOf(context.getColor(R.color.bk_flour));
        letterTile.setBackgroundTintList(tintList);
        archiveButton.setImageResource(R.drawable.ic_archive);
        archiveButton.setContentDescription(context.getString(R.string.action_archive));
    }

    @Override
    public final RecyclerView.ViewHolder d(ViewGroup viewGroup) {
        // The view is not attached to the parent here. The RecyclerView attaches it later.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_staff, viewGroup, false);
        // `missingId` is moved forward before each lookup, so a failure names the first absent
        // view. For example, a null `btn_remove` leaves it at `R.id.btn_remove`.
        int missingId = R.id.accent_bar;
        View accentBar = ViewBindings.findChildViewById(view, R.id.accent_bar);
        if (accentBar != null) {
            missingId = R.id.btn_archive;
            ImageButton archiveButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_archive);
            if (archiveButton != null) {
                missingId = R.id.btn_remove;
                ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_remove);
                if (removeButton != null) {
                    missingId = R.id.btn_rename;
                    ImageButton renameButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_rename);
                    if (renameButton != null) {
                        missingId = R.id.letter_tile;
                        FrameLayout letterTile = (FrameLayout) ViewBindings.findChildViewById(view, R.id.letter_tile);
                        if (letterTile != null) {
                            missingId = R.id.text_letter;
                            TextView letterText = (TextView) ViewBindings.findChildViewById(view, R.id.text_letter);
                            if (letterText != null) {
                                missingId = R.id.text_staff_name;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.text_staff_name);
                                if (nameText != null) {
                                    return new StaffViewHolder(this, new ItemStaffBinding((ConstraintLayout) view, accentBar, archiveButton, removeButton, renameButton, letterTile, letterText, nameText));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message gives the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

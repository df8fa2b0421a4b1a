/*
 * Lists staff members as selectable cards, each with an initials avatar, a name and a radio
 * button, and tracks one selected id. d inflates the card layout and checks its child views. c
 * binds a StaffEntity: it derives the initials, marks the card selected when its id equals
 * selectedStaffId, and applies the matching color scheme. Each bind attaches a new
 * StaffPickClickListener, which changes selectedStaffId, calls onSelect and refreshes the rows
 * involved. selectedStaffId starts null, so no card is selected until a click.
 */
package app.shift.carryover;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import app.data.query.DbQueryFunction;
import app.data.query.DiffItemCallback;
import app.entity.StaffEntity;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemStaffPickerBinding;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import pa.m_2;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

public final class StaffPickerAdapter extends h0_2 {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(9);
    public final DbQueryFunction onSelect;
    /**
     * OpenShiftClickListener reads this field, and null means no staff member has been chosen yet.
     */
    public String selectedStaffId;

    public StaffPickerAdapter(DbQueryFunction onSelect) {
        super(DIFF_CALLBACK);
        this.onSelect = onSelect;
    }

    @Override
    public final void c(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because d only ever creates StaffViewHolder instances.
        StaffViewHolder holder = (StaffViewHolder) viewHolder;
        Object item = e(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        StaffEntity staff = (StaffEntity) item;
        ItemStaffPickerBinding binding = holder.binding;
        // owner is this adapter, since d passes this when it builds the holder.
        boolean selected = Intrinsics.areEqual(staff.id, holder.owner.selectedStaffId);
        String name = staff.name;
        // Avatar text is built from the first two non-empty words of the name
        Iterable parts = m_2.w0(name, new String[]{" "}, 6);
        ArrayList words = new ArrayList();
        Iterator it = parts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                Object next = it.next();
                // Empty strings are skipped so that charAt(0) below never meets an empty part.
                if (((String) next).length() > 0) {
                    words.add(next);
                }
            }
        }
        // At most two words are kept. A one-word name contributes one part, and a blank name
        // contributes none.
        // Each kept word gives its first letter, upper-cased: "Anna Berg" shows "AB".
        String initials = CollectionsKt.joinToString(CollectionsKt.take(words, 2), "", "", "", -1, "...", part -> String.valueOf(((String) part).charAt(0)).toUpperCase(Locale.ROOT));
        TextView avatarView = binding.tvAvatar;
        MaterialCardView rowView = binding.rootView;
        RadioButton radioButton = binding.radioStaff;
        TextView nameView = binding.tvStaffName;
        MaterialCardView cardView = binding.cardStaff;
        avatarView.setText(initials);
        nameView.setText(name);
        radioButton.setChecked(selected);
        Context context = rowView.getContext();
        // Both branches set all five colors, so a recycled card never keeps the previous row's
        // scheme.
        if (selected) {
            cardView.setCardBackgroundColor(context.getColor(R.color.bk_bake));
            cardView.setStrokeColor(context.getColor(R.color.bk_bake));
            nameView.setTextColor(context.getColor(R.color.bk_on_bake));
            avatarView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.bk_bake_dark)));
            radioButton.setButtonTintList(ColorStateList.valueOf(context.getColor(R.color.bk_on_bake)));
        } else {
            cardView.setCardBackgroundColor(context.getColor(R.color.bk_linen));
            cardView.setStrokeColor(context.getColor(R.color.bk_border));
            nameView.setTextColor(context.getColor(R.color.bk_ink));
            avatarView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.bk_crust)));
            radioButton.setButtonTintList(ColorStateList.valueOf(context.getColor(R.color.bk_bake)));
        }
        // A new listener on each bind captures this row's staff entity and holder.
        rowView.setOnClickListener(new StaffPickClickListener(holder.owner, staff, holder));
    }

    @Override
    public final RecyclerView.ViewHolder d(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff_picker, parent, false);
        // The root view is itself the card: a ClassCastException follows if the layout's root is
        // anything else. It goes into the binding twice, as root and as cardStaff.
        MaterialCardView cardView = (MaterialCardView) itemView;
        // Each lookup runs only after the previous one succeeded, so the first null ends the
        // chain.
        int missingId = R.id.radio_staff;
        RadioButton radioStaff = (RadioButton) ViewBindings.findChildViewById(itemView, R.id.radio_staff);
        if (radioStaff != null) {
            missingId = R.id.tv_avatar;
            TextView tvAvatar = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_avatar);
            if (tvAvatar != null) {
                missingId = R.id.tv_staff_name;
                TextView tvStaffName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_staff_name);
                if (tvStaffName != null) {
                    return new StaffViewHolder(this, new ItemStaffPickerBinding(cardView, cardView, radioStaff, tvAvatar, tvStaffName));
                }
            }
        }
        // missingId holds the id that failed the check.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}

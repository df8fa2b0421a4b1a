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
import c2.j1_2;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemStaffPickerBinding;
import com.google.android.material.card.MaterialCardView;

import ia.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import pa.m_2;

import r1.k0_2;

import kotlin.collections.CollectionsKt;

/**
 * List adapter of staff cards with a single selection. selectedStaffId is null until the first
 * pick.
 */
public final class StaffPickerAdapter extends h0_2 {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(9);
    public final DbQueryFunction onSelect;
    public String selectedStaffId;

    public StaffPickerAdapter(DbQueryFunction dbQueryFunction) {
        super(DIFF_CALLBACK);
        this.onSelect = dbQueryFunction;
    }

    @Override
    public final void c(j1_2 viewHolder, int i) {
        StaffViewHolder staffViewHolder = (StaffViewHolder) viewHolder;
        Object item = e(i);
        k_2.d("getItem(...)", item);
        StaffEntity staffEntity = (StaffEntity) item;
        ItemStaffPickerBinding binding = staffViewHolder.binding;
        // A row is drawn as selected when its id matches the adapter's selectedStaffId.
        boolean selected = k_2.a(staffEntity.id, staffViewHolder.owner.selectedStaffId);
        String str = staffEntity.name;
        // Avatar text is built from the first two non-empty words of the name
        Iterable parts = m_2.w0(str, new String[]{" "}, 6);
        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                Object next = it.next();
                // Leading, trailing or repeated spaces produce empty parts, which are dropped. For
                // example, " A  B C" gives "A", "B", "C".
                if (((String) next).length() > 0) {
                    arrayList.add(next);
                }
            }
        }
        // At most two words are kept. A one-word name contributes one part, and a blank name
        // contributes none.
        // Each kept word gives its first letter, upper-cased: "Anna Berg" shows "AB".
        String initials = CollectionsKt.joinToString(CollectionsKt.take(arrayList, 2), "", "", "", -1, "...", part -> String.valueOf(((String) part).charAt(0)).toUpperCase(Locale.ROOT));
        TextView textView = (TextView) binding.tvAvatar;
        MaterialCardView materialCardView = (MaterialCardView) binding.rootView;
        RadioButton radioButton = (RadioButton) binding.radioStaff;
        TextView textView2 = (TextView) binding.tvStaffName;
        MaterialCardView materialCardView2 = (MaterialCardView) binding.cardStaff;
        textView.setText(initials);
        textView2.setText(str);
        radioButton.setChecked(selected);
        Context context = materialCardView.getContext();
        // Both branches set every color. A recycled row therefore never keeps the other state's
        // card, stroke, text or tint colors.
        if (selected) {
            materialCardView2.setCardBackgroundColor(context.getColor(R.color.bk_bake));
            materialCardView2.setStrokeColor(context.getColor(R.color.bk_bake));
            textView2.setTextColor(context.getColor(R.color.bk_on_bake));
            textView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.bk_bake_dark)));
            radioButton.setButtonTintList(ColorStateList.valueOf(context.getColor(R.color.bk_on_bake)));
        } else {
            materialCardView2.setCardBackgroundColor(context.getColor(R.color.bk_linen));
            materialCardView2.setStrokeColor(context.getColor(R.color.bk_border));
            textView2.setTextColor(context.getColor(R.color.bk_ink));
            textView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.bk_crust)));
            radioButton.setButtonTintList(ColorStateList.valueOf(context.getColor(R.color.bk_bake)));
        }
        // A new listener per bind captures the entity now shown in this row.
        materialCardView.setOnClickListener(new StaffPickClickListener(staffViewHolder.owner, staffEntity, staffViewHolder));
    }

    @Override
    public final j1_2 d(ViewGroup viewGroup) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_staff_picker, viewGroup, false);
        MaterialCardView materialCardView = (MaterialCardView) viewInflate;
        int i = R.id.radio_staff;
        RadioButton radioButton = (RadioButton) k0_2.i(viewInflate, R.id.radio_staff);
        if (radioButton != null) {
            i = R.id.tv_avatar;
            TextView textView = (TextView) k0_2.i(viewInflate, R.id.tv_avatar);
            if (textView != null) {
                i = R.id.tv_staff_name;
                TextView textView2 = (TextView) k0_2.i(viewInflate, R.id.tv_staff_name);
                if (textView2 != null) {
                    return new StaffViewHolder(this, new ItemStaffPickerBinding(materialCardView, materialCardView, radioButton, textView, textView2));
                }
            }
        }
        // i holds the id that failed the check.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}

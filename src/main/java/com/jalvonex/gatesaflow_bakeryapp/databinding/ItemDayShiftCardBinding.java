/*
 * Wraps one shift card's views in public mutable fields. The constructor sets only b, and bind
 * fills the other eleven by id lookup after constructing the binding. Because the fields can be
 * reassigned, any code holding the binding can replace them later.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout item_day_shift_card, under the letters its adapter fills and reads:
 * a btn_edit_shift, b the root, c text_actual_cash, d text_avatar_initial, e text_cashier_name, f
 * text_close_time, g btn_print_shift, h text_discrepancy_badge, i text_duration, j
 * text_expected_cash, k text_open_time, l text_shift_number.
 */
public final class ItemDayShiftCardBinding implements ViewBinding {
    public ImageButton a;
    public LinearLayout b;
    public TextView c;
    public TextView d;
    public TextView e;
    public TextView f;
    public ImageButton g;
    public TextView h;
    public TextView i;
    public TextView j;
    public TextView k;
    public TextView l;

    /**
     * Builds a binding whose fields other than b are still null. If used directly, the caller must
     * fill those fields as bind does.
     */
    public ItemDayShiftCardBinding(LinearLayout root) {
        this.b = root;
    }

    @Override
    public LinearLayout getRoot() {
        return b;
    }

    public static ItemDayShiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the call returns the card root, which bind casts to LinearLayout.
        View view = inflater.inflate(R.layout.item_day_shift_card, parent, false);
        // Requires a non-null parent when this is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDayShiftCardBinding bind(View view) {
        // The root is stored first through the constructor, then each child is looked up under
        // that same view. An id missing from the layout leaves its field null.
        ItemDayShiftCardBinding binding = new ItemDayShiftCardBinding((LinearLayout) view);
        binding.a = view.findViewById(R.id.btn_edit_shift);
        binding.c = view.findViewById(R.id.text_actual_cash);
        binding.d = view.findViewById(R.id.text_avatar_initial);
        binding.e = view.findViewById(R.id.text_cashier_name);
        binding.f = view.findViewById(R.id.text_close_time);
        binding.g = view.findViewById(R.id.btn_print_shift);
        binding.h = view.findViewById(R.id.text_discrepancy_badge);
        binding.i = view.findViewById(R.id.text_duration);
        binding.j = view.findViewById(R.id.text_expected_cash);
        binding.k = view.findViewById(R.id.text_open_time);
        binding.l = view.findViewById(R.id.text_shift_number);
        return binding;
    }
}

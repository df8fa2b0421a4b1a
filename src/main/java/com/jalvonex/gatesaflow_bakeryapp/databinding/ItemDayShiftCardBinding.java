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
 * View binding for layout item_day_shift_card.
 */
public final class ItemDayShiftCardBinding implements ViewBinding {
    public final LinearLayout root;
    public ImageButton btnEditShift;
    public ImageButton btnPrintShift;
    public TextView textActualCash;
    public TextView textAvatarInitial;
    public TextView textCashierName;
    public TextView textCloseTime;
    public TextView textDiscrepancyBadge;
    public TextView textDuration;
    public TextView textExpectedCash;
    public TextView textOpenTime;
    public TextView textShiftNumber;

    public ItemDayShiftCardBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDayShiftCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDayShiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_day_shift_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDayShiftCardBinding bind(View view) {
        ItemDayShiftCardBinding binding = new ItemDayShiftCardBinding((LinearLayout) view);
        binding.btnEditShift = view.findViewById(R.id.btn_edit_shift);
        binding.btnPrintShift = view.findViewById(R.id.btn_print_shift);
        binding.textActualCash = view.findViewById(R.id.text_actual_cash);
        binding.textAvatarInitial = view.findViewById(R.id.text_avatar_initial);
        binding.textCashierName = view.findViewById(R.id.text_cashier_name);
        binding.textCloseTime = view.findViewById(R.id.text_close_time);
        binding.textDiscrepancyBadge = view.findViewById(R.id.text_discrepancy_badge);
        binding.textDuration = view.findViewById(R.id.text_duration);
        binding.textExpectedCash = view.findViewById(R.id.text_expected_cash);
        binding.textOpenTime = view.findViewById(R.id.text_open_time);
        binding.textShiftNumber = view.findViewById(R.id.text_shift_number);
        return binding;
    }
}

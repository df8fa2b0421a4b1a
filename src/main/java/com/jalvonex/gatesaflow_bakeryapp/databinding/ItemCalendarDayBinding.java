package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout item_calendar_day.
 */
public final class ItemCalendarDayBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout dayContainer;
    public final TextView textActualCash;
    public final TextView textDayNumber;

    public ItemCalendarDayBinding(FrameLayout root, LinearLayout dayContainer, TextView textActualCash, TextView textDayNumber) {
        this.root = root;
        this.dayContainer = dayContainer;
        this.textActualCash = textActualCash;
        this.textDayNumber = textDayNumber;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemCalendarDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCalendarDayBinding bind(View view) {
        return new ItemCalendarDayBinding((FrameLayout) view, view.findViewById(R.id.day_container), view.findViewById(R.id.text_actual_cash), view.findViewById(R.id.text_day_number));
    }
}

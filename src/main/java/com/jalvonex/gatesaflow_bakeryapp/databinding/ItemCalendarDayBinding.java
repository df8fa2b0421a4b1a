/*
 * Wraps one calendar day cell's views in final fields set by the constructor. inflate builds the
 * layout detached, adds it to a parent on request and hands it to bind, which looks each child up
 * by id.
 */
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
 * View binding for layout item_calendar_day, under the letters its adapter reads: p the root, q
 * day_container, r text_actual_cash, s text_day_number.
 */
public final class ItemCalendarDayBinding implements ViewBinding {
    public final FrameLayout p;
    public final LinearLayout q;
    public final TextView r;
    public final TextView s;

    /**
     * Parameters map by position onto p, q, r and s, so swapping the two TextView arguments would
     * compile and mix them up.
     */
    public ItemCalendarDayBinding(FrameLayout root, LinearLayout dayContainer, TextView actualCash, TextView dayNumber) {
        this.p = root;
        this.q = dayContainer;
        this.r = actualCash;
        this.s = dayNumber;
    }

    @Override
    public FrameLayout getRoot() {
        return p;
    }

    public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_calendar_day, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCalendarDayBinding bind(View view) {
        // Throws ClassCastException unless the view is a FrameLayout.
        return new ItemCalendarDayBinding((FrameLayout) view, view.findViewById(R.id.day_container), view.findViewById(R.id.text_actual_cash), view.findViewById(R.id.text_day_number));
    }
}

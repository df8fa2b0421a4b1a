/*
 * Inflates and binds the first close-shift step, a screen with a back button, a next control and a
 * leftovers list. Both inflate overloads end in bind, which fetches the three children by id with
 * findViewById and passes them straight to the constructor without checking them.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_close_step1.
 */
public final class FragmentCloseStep1Binding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final TextView btnNext;
    public final RecyclerView recyclerLeftovers;

    public FragmentCloseStep1Binding(LinearLayout root, ImageButton btnBack, TextView btnNext, RecyclerView recyclerLeftovers) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.recyclerLeftovers = recyclerLeftovers;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCloseStep1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCloseStep1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view itself is returned. When attachToParent is
        // true the code adds it to parent, which must then be non-null.
        View view = inflater.inflate(R.layout.fragment_close_step1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCloseStep1Binding bind(View view) {
        // A missing id leaves its field null, found only when a caller touches it. A root that is
        // not a LinearLayout fails the cast with a ClassCastException.
        return new FragmentCloseStep1Binding((LinearLayout) view, view.findViewById(R.id.btn_back), view.findViewById(R.id.btn_next), view.findViewById(R.id.recycler_leftovers));
    }
}

/*
 * Inflates and binds the day detail screen: a back button, a header title and subtitle, a list of
 * shifts, a progress bar and an empty-state text. Both inflate overloads lead to bind, which finds
 * the six children with findViewById and passes them to the constructor in one call.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_day_detail.
 */
public final class FragmentDayDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final TextView textHeaderTitle;
    public final TextView textSubtitle;
    public final RecyclerView recyclerShifts;
    public final ProgressBar progressBar;
    public final TextView textEmpty;

    /**
     * Parameters are positional. Title and subtitle are adjacent TextViews, so swapping them in
     * bind compiles but shows each text in the other's place.
     */
    public FragmentDayDetailBinding(LinearLayout root, ImageButton btnBack, TextView textHeaderTitle, TextView textSubtitle, RecyclerView recyclerShifts, ProgressBar progressBar, TextView textEmpty) {
        this.root = root;
        this.btnBack = btnBack;
        this.textHeaderTitle = textHeaderTitle;
        this.textSubtitle = textSubtitle;
        this.recyclerShifts = recyclerShifts;
        this.progressBar = progressBar;
        this.textEmpty = textEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentDayDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDayDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what gets bound.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_day_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentDayDetailBinding bind(View view) {
        // No null checks are made, so an absent id gives a null field, and a root that is not a
        // LinearLayout fails the cast.
        return new FragmentDayDetailBinding((LinearLayout) view, view.findViewById(R.id.btn_back), view.findViewById(R.id.text_header_title), view.findViewById(R.id.text_subtitle), view.findViewById(R.id.recycler_shifts), view.findViewById(R.id.progress_bar), view.findViewById(R.id.text_empty));
    }
}

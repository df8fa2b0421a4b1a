/*
 * Inflates and binds the home screen, whose root holds an included header, a date line, an
 * open-shift group with its button and a sync gate group with a retry button. Here the private
 * constructor does the lookups itself and bind only casts the root. Every instance therefore comes
 * through inflate or bind.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewHomeHeaderBinding header;
    public final TextView headerDate;
    public final LinearLayout groupOpenShift;
    public final Button btnOpenShift;
    public final LinearLayout groupSyncGate;
    public final Button btnSyncGateRetry;

    private FragmentHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The view found under the include id is passed straight to the header binding's bind. If
        // that id is absent, that method receives null.
        this.header = ViewHomeHeaderBinding.bind(rootView.findViewById(R.id.header));
        this.headerDate = rootView.findViewById(R.id.header_date);
        this.groupOpenShift = rootView.findViewById(R.id.group_open_shift);
        this.btnOpenShift = rootView.findViewById(R.id.btn_open_shift);
        this.groupSyncGate = rootView.findViewById(R.id.group_sync_gate);
        this.btnSyncGateRetry = rootView.findViewById(R.id.btn_sync_gate_retry);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the fragment_home root is returned. When attachToParent is
     * true the view is added to parent, which must then be non-null.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View view) {
        return new FragmentHomeBinding((LinearLayout) view);
    }
}

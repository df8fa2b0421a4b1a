/*
 * Holds references to the staff management screen's views in public mutable fields. The fields
 * start null, and there is no constructor or lookup here, so whoever builds the binding must
 * assign each field before use.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for layout fragment_staff_management. StaffManagementFragment looks each view up
 * and sets the fields one by one.
 */
public final class FragmentStaffManagementBinding implements ViewBinding {
    public LinearLayout root;
    public FloatingActionButton fabAdd;
    public ExtendedFloatingActionButton fabManage;
    public ViewScreenHeaderBinding header;
    public LinearLayout pillActive;
    public TextView pillActiveCount;
    public TextView pillActiveLabel;
    public LinearLayout pillArchived;
    public TextView pillArchivedCount;
    public TextView pillArchivedLabel;
    public RecyclerView recyclerStaff;
    public TextView textEmpty;

    @Override
    public LinearLayout getRoot() {
        // Returns root as it currently stands, which is null until that field has been set.
        return root;
    }
}

/*
 * Lists staff members under two filter pills, active and archived, each with a label and a count
 * badge. The view model and the adapter are both created lazily through LazyHolder. x builds the
 * binding from the root, the views it finds and a bound header. H sets up the header, the list,
 * the pill clicks, the starting pill styles and the staffMembers observer. showingArchived is the
 * shared state: setActiveTab writes it and restyles both pills, and applyFilter reads it to pick
 * which members to show. showAddForm hides the manage button, shows the add button and redraws
 * rows with actions visible.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.staff;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.CallbackObserver;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.entity.StaffEntity;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ViewScreenHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import j1.r_2;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentStaffManagementBinding;

import app.staff.ui.StaffAdapter;
import staffing.StaffClickListener;
import staffing.StaffDataCallback;
import app.staff.ui.StaffFragmentAction;
import app.staff.ui.StaffViewModel;

import lazyinit.LazyHolder;

public final class StaffManagementFragment extends r_2 {

    public FragmentStaffManagementBinding binding;
    public final LazyHolder viewModel$delegate;
    public final LazyHolder adapter$delegate;
    /**
     * Starts false, so a new fragment filters to active staff, which matches H styling the active
     * pill as selected.
     */
    public boolean showingArchived;

    public StaffManagementFragment() {
        // Each LazyHolder wraps a StaffFragmentAction, selector 0 for the view model and 1 for the
        // adapter; the value is first read through getValue in H or in the filter methods.
        this.viewModel$delegate = new LazyHolder(new StaffFragmentAction(this, 0));
        this.adapter$delegate = new LazyHolder(new StaffFragmentAction(this, 1));
    }

    // highlights a filter pill when selected, otherwise shows it in the inactive style
    public final void styleTab(LinearLayout pill, TextView label, TextView badgeView, boolean selected) {
        // Both branches set all four looks (pill background, label color, badge text color and
        // badge background), so each call fully overwrites the previous style. The selected branch
        // builds a new GradientDrawable for the badge on every call.
        if (selected) {
            pill.setBackgroundResource(com.jalvonex.gatesaflow_bakeryapp.R.drawable.bg_pill_active);
            label.setTextColor(M().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_on_bake));
            badgeView.setTextColor(M().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_on_bake));
            GradientDrawable gradientDrawable = new GradientDrawable();
            // getDimension returns the pill radius already converted to pixels.
            gradientDrawable.setCornerRadius(l().getDimension(com.jalvonex.gatesaflow_bakeryapp.R.dimen.bk_radius_pill));
            gradientDrawable.setColor(Color.parseColor("#40FBF6EC"));
            badgeView.setBackground(gradientDrawable);
            // The return keeps the inactive styling below from overwriting the selected look.
            return;
        }
        pill.setBackgroundResource(com.jalvonex.gatesaflow_bakeryapp.R.drawable.bg_pill_inactive);
        label.setTextColor(M().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_bake));
        badgeView.setTextColor(M().getColor(com.jalvonex.gatesaflow_bakeryapp.R.color.bk_text_secondary));
        badgeView.setBackgroundResource(com.jalvonex.gatesaflow_bakeryapp.R.drawable.bg_pill_badge);
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.fragment_staff_management, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.fab_add;
        FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.fab_add);
        if (fabAdd != null) {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.fab_manage;
            ExtendedFloatingActionButton fabManage = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.fab_manage);
            if (fabManage != null) {
                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.header;
                View headerView = ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.header);
                if (headerView != null) {
                    ViewScreenHeaderBinding headerBinding = ViewScreenHeaderBinding.bind(headerView);
                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.pill_active;
                    LinearLayout activePill = (LinearLayout) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.pill_active);
                    if (activePill != null) {
                        missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.pill_active_count;
                        TextView activeCount = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.pill_active_count);
                        if (activeCount != null) {
                            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.pill_active_label;
                            TextView activeLabel = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.pill_active_label);
                            if (activeLabel != null) {
                                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.pill_archived;
                                LinearLayout archivedPill = (LinearLayout) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.pill_archived);
                                if (archivedPill != null) {
                                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.pill_archived_count;
                                    TextView archivedCount = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.pill_archived_count);
                                    if (archivedCount != null) {
                                        missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.pill_archived_label;
                                        TextView archivedLabel = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.pill_archived_label);
                                        if (archivedLabel != null) {
                                            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_staff;
                                            RecyclerView recyclerStaff = (RecyclerView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_staff);
                                            if (recyclerStaff != null) {
                                                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.text_empty;
                                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.text_empty);
                                                if (emptyText != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    // Every field is filled before the binding is
                                                    // stored, so H never sees a partly built binding.
                                                    FragmentStaffManagementBinding staffBinding = new FragmentStaffManagementBinding();
                                                    staffBinding.root = root;
                                                    staffBinding.fabAdd = fabAdd;
                                                    staffBinding.fabManage = fabManage;
                                                    staffBinding.header = headerBinding;
                                                    staffBinding.pillActive = activePill;
                                                    staffBinding.pillActiveCount = activeCount;
                                                    staffBinding.pillActiveLabel = activeLabel;
                                                    staffBinding.pillArchived = archivedPill;
                                                    staffBinding.pillArchivedCount = archivedCount;
                                                    staffBinding.pillArchivedLabel = archivedLabel;
                                                    staffBinding.recyclerStaff = recyclerStaff;
                                                    staffBinding.textEmpty = emptyText;
                                                    this.binding = staffBinding;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The shared header is adjusted for this screen: the title is set, the sync dot and
        // refresh are hidden, and settings gets StaffClickListener selector 0.
        this.binding.header.headerTitle.setText(m(com.jalvonex.gatesaflow_bakeryapp.R.string.title_staff_management));
        this.binding.header.headerSyncDot.setVisibility(View.GONE);
        this.binding.header.headerRefresh.setVisibility(View.GONE);
        this.binding.header.headerSettings.setOnClickListener(new StaffClickListener(this, 0));

        // LinearLayoutManager built with only a context lays the rows out vertically.
        this.binding.recyclerStaff.setLayoutManager(new LinearLayoutManager(M()));
        this.binding.recyclerStaff.setAdapter((StaffAdapter) this.adapter$delegate.getValue());

        // Selectors 1 and 2 go to the active and archived pills; 3 and 4 go to the manage and add
        // buttons below.
        this.binding.pillActive.setOnClickListener(new StaffClickListener(this, 1));
        this.binding.pillArchived.setOnClickListener(new StaffClickListener(this, 2));

        // The starting styles assume the active tab, in line with the default showingArchived of
        // false.
        styleTab(this.binding.pillActive, this.binding.pillActiveLabel, this.binding.pillActiveCount, true);
        styleTab(this.binding.pillArchived, this.binding.pillArchivedLabel, this.binding.pillArchivedCount, false);

        ((StaffViewModel) this.viewModel$delegate.getValue()).staffMembers.observe(o(), new CallbackObserver(new StaffDataCallback(this, 3), 6));

        this.binding.fabManage.setOnClickListener(new StaffClickListener(this, 3));
        this.binding.fabAdd.setOnClickListener(new StaffClickListener(this, 4));
    }

    @Override
    public final void y() {
        this.R = true;
        this.binding = null;
    }

    @Override
    public final void C() {
        this.R = true;
        // show is called only when the activity has an action bar. D mirrors this with hide.
        ActionBar bar = ((AppCompatActivity) K()).getSupportActionBar();
        if (bar != null) {
            bar.show();
        }
    }

    @Override
    public final void D() {
        this.R = true;
        ActionBar bar = ((AppCompatActivity) K()).getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    /**
     * Example: setActiveTab(false) sets showingArchived to true, styles the archived pill as
     * selected and the active pill as not, then refilters at once if the view model already holds
     * a list; when its value is null, nothing is filtered here.
     */
    public final void setActiveTab(boolean showActive) {
        // showActive true means the active tab, and showingArchived holds its inverse.
        this.showingArchived = !showActive;
        styleTab(this.binding.pillActive, this.binding.pillActiveLabel, this.binding.pillActiveCount, showActive);
        styleTab(this.binding.pillArchived, this.binding.pillArchivedLabel, this.binding.pillArchivedCount, !showActive);
        List staffMembers = (List) ((StaffViewModel) this.viewModel$delegate.getValue()).staffMembers.getValue();
        if (staffMembers != null) {
            applyFilter(staffMembers);
        }
    }

    // shows either archived or active staff and toggles the empty-state text
    public final void applyFilter(List staffMembers) {
        // Example: with three members, one of them archived, the archived view shows 1 and the
        // active view shows 2. An empty input list leaves visible empty in either mode.
        List visible;
        if (this.showingArchived) {
            visible = new ArrayList();
            for (Object item : staffMembers) {
                if (((StaffEntity) item).isArchived) {
                    visible.add(item);
                }
            }
        } else {
            visible = new ArrayList();
            for (Object item : staffMembers) {
                if (!((StaffEntity) item).isArchived) {
                    visible.add(item);
                }
            }
        }
        // The two visibilities are always opposite (the ^ true negates isEmpty), so exactly one of
        // the empty text and the list shows. The filtered list is a new ArrayList on each call and
        // is then handed to the adapter.
        this.binding.textEmpty.setVisibility(visible.isEmpty() ? View.VISIBLE : View.GONE);
        this.binding.recyclerStaff.setVisibility(visible.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        ((StaffAdapter) this.adapter$delegate.getValue()).f(visible);
    }

    public final void showAddForm() {
        // The two buttons swap here; nothing in this class makes fabManage visible again or hides
        // fabAdd.
        this.binding.fabManage.setVisibility(View.GONE);
        this.binding.fabAdd.setVisibility(View.VISIBLE);
        StaffAdapter staffAdapter = (StaffAdapter) this.adapter$delegate.getValue();
        // actionsVisible is set before the refresh so the rows it rebinds see add mode. With no
        // rows, count is 0 and nothing is redrawn.
        staffAdapter.actionsVisible = true;
        // refresh every row so the adapter redraws in add mode
        int count = staffAdapter.a();
        staffAdapter.a.c(0, count);
    }
}

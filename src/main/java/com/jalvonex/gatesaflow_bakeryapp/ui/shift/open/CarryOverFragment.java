/*
 * Shows carry-over items from a CarryOverViewModel in a list, with back, reset-all and confirm
 * buttons. The constructor sets up a lazily resolved view model and a CarryOverAdapter tied to
 * this fragment through ShiftLambda. x inflates the layout and binds four required views. H then
 * wires the three clicks, attaches the adapter, observes items and savingState, and starts a
 * coroutine in the view model's scope. y clears binding, while C and D show and hide the
 * activity's action bar.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.open;

import androidx.lifecycle.ViewModelKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c_2;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.carryover.CarryOverAdapter;
import app.shift.carryover.CarryOverClickListener;
import app.shift.carryover.CarryOverItemsCallback;
import app.shift.carryover.CarryOverViewModel;

import app.data.LazyProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import j1.r_2;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCarryOverBinding;

import app.coroutines.CallbackObserver;

import app.bakery.ui.ViewModelOwnerGetter;

import app.factory.ArgumentFactory;

import androidx.viewbinding.ViewBindings;

import coroutines.CoroutineLauncher;

import app.report.ShiftLambda;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class CarryOverFragment extends r_2 {

    public FragmentCarryOverBinding binding;
    public final ViewModelLazy viewModel$delegate;
    public final CarryOverAdapter adapter;

    public CarryOverFragment() {
        // The owner lazy is unsynchronized (NONE) and is shared by both ViewModelOwnerGetter
        // objects and the LazyProvider, so the owner is resolved once and read from a single
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgumentFactory(15, new ArgumentFactory(14, this)));
        this.viewModel$delegate = g3.f_2.x(this, Reflection.getOrCreateKotlinClass(CarryOverViewModel.class),
                new ViewModelOwnerGetter(ownerLazy, 12), new ViewModelOwnerGetter(ownerLazy, 13),
                new LazyProvider(this, 9, ownerLazy));
        this.adapter = new CarryOverAdapter(new ShiftLambda(1, this));
    }

    /**
     * ViewModelLazy creates the view model on the first getValue and returns the cached instance
     * after that, so repeated calls in H all reach one object.
     */
    public final CarryOverViewModel getViewModel() {
        return (CarryOverViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.fragment_carry_over, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back);
        if (btnBack != null) {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_confirm);
            if (btnConfirm != null) {
                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_reset_all;
                TextView resetAllView = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_reset_all);
                if (resetAllView != null) {
                    missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_carry_over;
                    RecyclerView recyclerCarryOver = (RecyclerView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_carry_over);
                    if (recyclerCarryOver != null) {
                        // The cast requires the layout's root to be a LinearLayout.
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new FragmentCarryOverBinding(root, btnBack, btnConfirm, resetAllView, recyclerCarryOver);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // CarryOverClickListener selectors are 0 for back, 1 for reset all and 2 for confirm.
        this.binding.btnBack.setOnClickListener(new CarryOverClickListener(this, 0));
        this.binding.btnResetAll.setOnClickListener(new CarryOverClickListener(this, 1));
        // The adapter is attached before the observers below are registered.
        this.binding.recyclerCarryOver.setAdapter(this.adapter);
        // Item updates go to CarryOverItemsCallback with selector 0, and saving-state updates go
        // to selector 1.
        getViewModel().items.e(o(), new CallbackObserver(new CarryOverItemsCallback(this, 0), 10));
        getViewModel().savingState.e(o(), new CallbackObserver(new CarryOverItemsCallback(this, 1), 10));
        CarryOverViewModel viewModel = getViewModel();
        // start a coroutine in the view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new c_2(viewModel, null, 12), 3);
        this.binding.btnConfirm.setOnClickListener(new CarryOverClickListener(this, 2));
    }

    @Override
    public final void y() {
        this.R = true;
        // Only binding is dropped here; unlike the close step, the adapter is not detached from
        // the RecyclerView first.
        this.binding = null;
    }

    @Override
    public final void C() {
        this.R = true;
        // requireActivity() is cast to AppCompatActivity; an activity without an action bar is
        // skipped.
        ActionBar bar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (bar != null) {
            bar.show();
        }
    }

    @Override
    public final void D() {
        this.R = true;
        ActionBar bar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
    }
}

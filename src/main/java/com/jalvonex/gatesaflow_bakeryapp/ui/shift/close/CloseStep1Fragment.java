/*
 * Shows the first close step: a list of leftovers fed by a ProductCountViewModel, with a back
 * button and a next button. The constructor sets up a lazily created view model and a CloseAdapter
 * whose ShiftLambda refers back to this fragment. x inflates the layout and fills binding, and H
 * then wires the two clicks, attaches the adapter and observes the view model's items and busy
 * values. binding is set in x and cleared in y, so H and anything that reads binding needs x to
 * have run first. C shows the activity's action bar and D hides it.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.shift.close;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep1Binding;

import app.data.LazyProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import j1.r_2;

import app.coroutines.CallbackObserver;

import app.bakery.ui.ViewModelOwnerGetter;

import app.factory.ArgumentFactory;

import androidx.viewbinding.ViewBindings;

import app.report.CloseAdapter;
import app.report.CloseStepCallback;
import app.report.CloseStepClickListener;
import app.report.ProductCountViewModel;
import app.report.ShiftLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

public final class CloseStep1Fragment extends r_2 {

    public FragmentCloseStep1Binding binding;
    public final ViewModelLazy viewModel$delegate;
    public final CloseAdapter adapter;

    public CloseStep1Fragment() {
        // ownerLazy uses LazyThreadSafetyMode.NONE, which does no locking, so it must only be read
        // from one thread. The same instance goes to both ViewModelOwnerGetter objects and to the
        // LazyProvider, so all three share one resolved owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgumentFactory(7, new ArgumentFactory(6, this)));
        this.viewModel$delegate = g3.f_2.x(this, Reflection.getOrCreateKotlinClass(ProductCountViewModel.class),
                new ViewModelOwnerGetter(ownerLazy, 4), new ViewModelOwnerGetter(ownerLazy, 5),
                new LazyProvider(this, 5, ownerLazy));
        // The adapter is made once per fragment and can outlive a view; each H call attaches it
        // again, and y detaches it.
        this.adapter = new CloseAdapter(new ShiftLambda(0, this));
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned to the caller instead of being
        // added to container here.
        View view = inflater.inflate(com.jalvonex.gatesaflow_bakeryapp.R.layout.fragment_close_step1, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back;
        // missingId is moved to the next id before each lookup, so the throw at the end names the
        // first view not found. For example, if btn_back is found but btn_next is not, missingId
        // holds R.id.btn_next when the exception is built.
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_back);
        if (btnBack != null) {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_next;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.btn_next);
            if (btnNext != null) {
                missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_leftovers;
                RecyclerView recyclerLeftovers = (RecyclerView) ViewBindings.findChildViewById(view, com.jalvonex.gatesaflow_bakeryapp.R.id.recycler_leftovers);
                if (recyclerLeftovers != null) {
                    // The root of the layout is cast to LinearLayout; any other root type throws
                    // ClassCastException here.
                    LinearLayout root = (LinearLayout) view;
                    // H reads btnBack, recyclerLeftovers and btnNext from this binding, so this
                    // constructor must leave those views in those fields.
                    this.binding = new FragmentCloseStep1Binding(root, btnBack, btnNext, recyclerLeftovers);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null; the message uses the resource
        // name, not the raw id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.btnBack.setOnClickListener(new CloseStepClickListener(this, 0));
        // Both getValue calls below return the same view model, because the delegate creates it
        // once and then caches it.
        this.binding.recyclerLeftovers.setAdapter(this.adapter);
        ((ProductCountViewModel) this.viewModel$delegate.getValue()).items.e(o(), new CallbackObserver(new CloseStepCallback(this, 0), 6));
        ((ProductCountViewModel) this.viewModel$delegate.getValue()).busy.e(o(), new CallbackObserver(new CloseStepCallback(this, 1), 6));
        this.binding.btnNext.setOnClickListener(new CloseStepClickListener(this, 1));
    }

    @Override
    public final void y() {
        this.R = true;
        // The adapter is detached while the RecyclerView can still be reached through binding,
        // since the next line drops that reference.
        this.binding.recyclerLeftovers.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void C() {
        this.R = true;
        // The result of K() is cast to AppCompatActivity, so a host of another type throws
        // ClassCastException; an activity without an action bar is skipped.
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
}

/*
 * Shows restore progress and, on failure, an error panel with retry and start-fresh buttons.
 * onViewCreated attaches a click listener to each button and registers a back-press callback on
 * the activity's dispatcher. It then passes the view model's state to a RestoreStateBinder, which
 * holds both layouts, the phase and error texts, and the fragment. The view model comes from the
 * AndroidX lazy helper and is resolved on first use.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore;

import app.coroutines.CallbackObserver;
import app.restore.ui.BackPressCallback;
import app.restore.ui.RestoreClickListener;
import app.restore.ui.RestoreProgressAction;
import app.restore.ui.RestoreStateBinder;
import app.restore.ui.RestoreViewModelGetter;
import app.restore.ui.RestoreViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n0_2;

import app.host.ContextHost;
import kotlin.jvm.JvmClassMappingKt;
import runtime.NullChecks;

import com.jalvonex.gatesaflow_bakeryapp.R;

public final class RestoreProgressFragment extends ContextHost {

    public final ViewModelLazy viewModel;

    public RestoreProgressFragment() {
        RestoreProgressAction parentVmLazy = new RestoreProgressAction(this, 0);

        // The two RestoreViewModelGetter instances, told apart by 0 and 1, supply the store and
        // the creation extras. The RestoreProgressAction supplies the factory.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, JvmClassMappingKt.getKotlinClass(RestoreViewModel.class),
                new RestoreViewModelGetter(this, 0),
                new RestoreViewModelGetter(this, 1),
                (kotlin.jvm.functions.Function0) parentVmLazy
        );
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);
        View layoutProgress = view.findViewById(R.id.layout_progress);
        View layoutError = view.findViewById(R.id.layout_error);
        TextView txtPhase = (TextView) view.findViewById(R.id.tv_phase);
        TextView txtError = (TextView) view.findViewById(R.id.tv_error_detail);
        Button btnRetry = (Button) view.findViewById(R.id.btn_try_again);
        Button btnStartFresh = (Button) view.findViewById(R.id.btn_start_fresh_instead);

        btnRetry.setOnClickListener(new RestoreClickListener(this, 0));
        btnStartFresh.setOnClickListener(new RestoreClickListener(this, 1));

        // Because it is registered against the view lifecycle owner, the callback is removed when
        // this view is destroyed, and a new one is added each time the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(0, true));

        n0_2 stateLiveData = ((RestoreViewModel) this.viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        RestoreStateBinder restoreStateBinder = new RestoreStateBinder(layoutProgress, layoutError,
                txtPhase, this, txtError);

        // The view lifecycle owner is passed instead of the fragment, so observation is tied to
        // the views the binder holds.
        stateLiveData.e(viewLifecycleOwner, new CallbackObserver(restoreStateBinder, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment machinery attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_restore_progress, viewGroup, false);
        NullChecks.checkExpression("inflate(...)", inflate);
        return inflate;
    }
}

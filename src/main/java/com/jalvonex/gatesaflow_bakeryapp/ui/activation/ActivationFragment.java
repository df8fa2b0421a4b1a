/*
 * Shows the activation screen: onCreateView inflates the layout, then onViewCreated wires the
 * activate button to a click listener that holds the fragment and the code field, and hands the
 * view model's uiState to a ViewStateBinder that holds the progress bar, button and error text.
 * The view model comes from the AndroidX fragment view-model helper. Its store and creation extras
 * both come from one shared Lazy, so that owner is looked up once.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.activation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import activation.viewmodel.ActivationViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.h_2;
import androidx.lifecycle.n0_2;

import app.bakery.ui.ViewModelOwnerGetter;
import app.data.query.ActionClickListener;
import app.factory.ArgumentFactory;
import app.host.ContextHost;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import app.render.ViewStateBinder;
import app.coroutines.CallbackObserver;
import runtime.NullChecks;

import com.jalvonex.gatesaflow_bakeryapp.R;

public final class ActivationFragment extends ContextHost {

    public final ViewModelLazy viewModel;

    public ActivationFragment() {
        ArgumentFactory chain20 = new ArgumentFactory(18, this);
        ArgumentFactory chain21 = new ArgumentFactory(19, chain20);
        // LazyThreadSafetyMode.NONE skips locking, so this Lazy must be first read on a single
        // thread. Both getters below share it.
        Lazy parentVmLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, chain21);

        h_2 doubleParentFactoryProducer = new h_2(22, this);

        // The arguments follow createViewModelLazy: the third supplies the ViewModelStore, the
        // fourth the creation extras and the fifth the factory. Nothing is created until
        // getValue() is first called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                JvmClassMappingKt.getKotlinClass(ActivationViewModel.class),
                new ViewModelOwnerGetter(parentVmLazy, 16),
                new ViewModelOwnerGetter(parentVmLazy, 17),
                doubleParentFactoryProducer
        );
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);

        EditText codeInput = (EditText) view.findViewById(R.id.et_activation_code);
        Button activateBtn = (Button) view.findViewById(R.id.btn_activate);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.activation_progress);
        TextView errorText = (TextView) view.findViewById(R.id.tv_activation_error);

        activateBtn.setOnClickListener(new ActionClickListener(this, 10, codeInput));

        // The first getValue() here builds or fetches the view model. Passing the view lifecycle
        // owner rather than the fragment ties this observation to the views the binder holds.
        n0_2 uiStateLiveData = ((ActivationViewModel) this.viewModel.getValue()).uiState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        ViewStateBinder updateLogic = new ViewStateBinder(progressBar, activateBtn, errorText, this, 2);
        uiStateLiveData.e(lifecycleOwner, new CallbackObserver(updateLogic, 8));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_activation, container, false);

        NullChecks.checkExpression("inflate(...)", inflate);
        return inflate;
    }
}

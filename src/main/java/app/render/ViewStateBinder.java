/*
 * Applies each emitted state to the activation screen's views and, on success, navigates to the
 * success screen. An instance is built with the progress bar, the button, the error text, the
 * fragment and a kind, and invoke is then called with every new state. Only kind 2 is handled; any
 * other kind throws on the first state.
 */
package app.render;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import activation.viewmodel.ActivationErrorState;
import activation.viewmodel.ActivationLoadingState;
import activation.viewmodel.ActivationSuccessState;

import androidx.navigation.fragment.FragmentKt;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationFragment;

import kotlin.Unit;

/**
 * Renders a screen's state onto its views; kind picks the screen: 2 the activation screen (the
 * request running, its error text, or on success the activation-success screen).
 */
public final class ViewStateBinder implements Function1 {
    public final ProgressBar progressBar;
    public final Button button;
    public final TextView errorText;
    public final Object fragment;
    public final int kind;

    public ViewStateBinder(ProgressBar progressBar, Button button, TextView errorText, Object fragment, int kind) {
        this.progressBar = progressBar;
        this.button = button;
        this.errorText = errorText;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 2:
                // The progress bar shows and the button is disabled only during the loading state;
                // every other state hides the bar and enables the button again.
                boolean loading = state instanceof ActivationLoadingState;
                this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                this.button.setEnabled(!loading);
                // Only an error state sets and shows the error text; any later state hides it
                // again.
                if (state instanceof ActivationErrorState) {
                    this.errorText.setText(((ActivationErrorState) state).getMessage());
                    this.errorText.setVisibility(View.VISIBLE);
                } else {
                    this.errorText.setVisibility(View.GONE);
                }
                // Navigation runs each time a success state arrives. The fragment field must hold
                // an ActivationFragment, or the cast throws.
                if (state instanceof ActivationSuccessState) {
                    FragmentKt.findNavController((ActivationFragment) this.fragment).navigate(R.id.action_activation_to_success);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewStateBinder kind " + this.kind);
        }
    }
}

/*
 * Handles clicks on the home screen, with the action picked by kind: 0 navigates to the open-shift
 * destination, 1 closes the drawer of the hosting MainActivity, and any other value logs a retry
 * to Crashlytics and schedules one through the fragment's retryController.
 */
package app.gate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;
import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ConnectivityLifecycleObserver;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_open_shift, null, null);
                return;
            case 1:
                ((MainActivity) fragment.requireActivity()).closeDrawer();
                return;
            default:
                // retryController must be assigned before a retry click; if it is still null, this
                // throws instead of scheduling.
                ConnectivityLifecycleObserver retryController = fragment.retryController;
                if (retryController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("retryController");
                    throw null;
                }
                // A logging failure is swallowed, so the retry is scheduled whether or not the
                // Crashlytics call succeeds.
                try {
                    FirebaseCrashlytics.getInstance().log("SyncGate: retry requested");
                } catch (Throwable th) {
                }
                retryController.scheduler.schedule();
                return;
        }
    }
}

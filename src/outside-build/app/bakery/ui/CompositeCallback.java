// Moved out of the build from src/main/java/app/bakery/ui/CompositeCallback.java, unchanged: the
// 4-argument constructor with the default branch,
// navigation-fragment's FragmentNavigator "viewmodel being cleared" lambda, which reads the library's
// internal isLoggingEnabled. Cases 1 and 2 stay.
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.Iterator;

    /**
     * This constructor always selects branch 3, with state as receiver and fragment as argument.
     */
    public CompositeCallback(NavBackStackEntry entry, NavigatorState state, FragmentNavigator navigator, Fragment fragment) {
        this.which = 3;
        this.receiver = state;
        this.argument = fragment;
    }

            default:
                NavigatorState navigatorState = (NavigatorState) obj2;
                Fragment fragment = (Fragment) obj;
                // Iterates the set captured once here and marks every in-progress entry complete,
                // not only this fragment's, because the fragment's view model is being cleared.
                Iterator it = navigatorState.getTransitionsInProgress().getValue().iterator();
                while (it.hasNext()) {
                    NavBackStackEntry entry = (NavBackStackEntry) it.next();
                    if (FragmentNavigator.isLoggingEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.markTransitionComplete(entry);
                }
                return unit;

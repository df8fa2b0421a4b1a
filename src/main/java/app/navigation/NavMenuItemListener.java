package app.navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;
import com.jalvonex.gatesaflow_bakeryapp.R;

import kotlin.jvm.internal.Intrinsics;


/**
 * Menu item listener that navigates to the destination matching the selected
 * item's {@code itemId}: mode 0 through {@link MainActivity}, mode 1 with
 * default animations and options.
 */
public final class NavMenuItemListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * 0 when built with the activity constructor, 1 with the controller-only one. It fixes which
     * branch a() takes.
     */
    public final int mode;
    public final NavController navController;

    public NavMenuItemListener(MainActivity activity, NavController navController) {
        this.mode = 0;
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(item, "item");
                // The helper's boolean result is returned unchanged.
                return MainActivity.navigateSafely(
                        navController, item.getItemId());
            }
            default:
                // Mode 1 is a copy of the navigation library's own menu handling; it is kept outside the
                // build (src/outside-build/app/navigation/NavMenuItemListener.java).
                return false;
        }
    }

    public NavMenuItemListener(NavController navController) {
        this.mode = 1;
        this.navController = navController;
    }
}

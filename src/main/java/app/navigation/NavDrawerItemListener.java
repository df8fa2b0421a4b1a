/*
 * Handles a click on a drawer entry by asking MainActivity.navigateSafely to move the
 * NavController to itemId. When that call reports success, it closes every drawer of the
 * activity's DrawerLayout. The activity's binding must be set before a click arrives.
 */
package app.navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ActivityMainBinding;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

/**
 * Drawer item click listener that navigates and, when the navigation
 * succeeds, closes the navigation drawer.
 */
public final class NavDrawerItemListener implements View.OnClickListener {

    public final MainActivity activity;
    public final NavController navController;
    public final int itemId;

    public NavDrawerItemListener(
            MainActivity activity, NavController navController, int itemId) {
        this.activity = activity;
        this.navController = navController;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.navigateSafely(navController, itemId)) {
            ActivityMainBinding binding = activity.binding;
            // An unset binding throws an uninitialized-property error here, so the drawer is never
            // touched before the activity's binding exists.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DrawerLayout drawerLayout =
                    (DrawerLayout) binding.holder;
            if (drawerLayout != null) {
                drawerLayout.closeDrawers();
            }
        }
    }
}

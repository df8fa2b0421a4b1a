/*
 * Updates the main screen's header on every navigation change. It records the screen name in
 * Crashlytics and decides from the destination ID whether the back button, logo and tab container
 * show. It then builds the title from the destination label by filling {key} placeholders from the
 * arguments Bundle. Visibility rests on two tests, the home ID and membership in the activity's
 * hiddenChromeDestinations. The activity's binding must be set before the first change.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ActivityMainBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.AppBarMainBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ViewNavTabsBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ViewToolbarHeaderBinding;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;
import com.jalvonex.gatesaflow_bakeryapp.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.text.StringsKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;

/**
 * {@link OnDestinationChangedListener} that reports the current screen, shows or
 * hides the back button, logo and container, and sets the title from the
 * destination label.
 */
public final class ToolbarUpdateListener implements OnDestinationChangedListener {

    public final MainActivity activity;
    public final ImageButton backButton;
    public final TextView titleView;

    public ToolbarUpdateListener(
            MainActivity activity, ImageButton backButton, TextView titleView) {
        this.activity = activity;
        this.backButton = backButton;
        this.titleView = titleView;
    }

    @Override
    public void onDestinationChanged(
            NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(destination, "destination");

        // Report the current screen to Crashlytics
        int destId = destination.getId();
        CharSequence label = destination.getLabel();
        // A destination without a label is reported by its numeric ID as text, so it still gets a
        // screen name.
        String screenName = label != null ? label.toString() : String.valueOf(destId);
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("current_screen", screenName);
        } catch (Throwable t) {
            // reporting failures are ignored
        }

        boolean isHomeDestination = destId == R.id.nav_home;
        boolean isNegativeOutcomeHomeDestination =
                activity.hiddenChromeDestinations.contains(destId);
        // Back is hidden on home and on every hidden-chrome destination; any other destination
        // shows it.
        backButton.setVisibility(
                !isHomeDestination && !isNegativeOutcomeHomeDestination
                        ? View.VISIBLE
                        : View.GONE);

        ActivityMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppBarMainBinding toolbarBinding = (AppBarMainBinding) binding.content;
        ViewToolbarHeaderBinding headerBinding = (ViewToolbarHeaderBinding) toolbarBinding.header;
        View logoContainer = headerBinding.logo;
        // Logo and tab container depend only on the hidden-chrome set, so home keeps them visible
        // while hiding back.
        if (logoContainer != null) {
            logoContainer.setVisibility(
                    isNegativeOutcomeHomeDestination ? View.GONE : View.VISIBLE);
        }

        ActivityMainBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewNavTabsBinding headerBinding2 =
                (ViewNavTabsBinding) binding2.productManagement;
        if (headerBinding2 != null) {
            ((LinearLayout) headerBinding2.container).setVisibility(
                    isNegativeOutcomeHomeDestination ? View.GONE : View.VISIBLE);
        }

        CharSequence destinationLabel = destination.getLabel();
        // With no label the title starts empty and stays empty, since there are no placeholders to
        // replace.
        String titleTemplate = destinationLabel != null ? destinationLabel.toString() : "";

        // Substitute {key} placeholders with argument values, formatting ISO dates
        if (arguments != null) {
            Iterable<String> keys = arguments.keySet();
            if (keys != null) {
                for (String key : keys) {
                    // A key without a string value yields the empty default, which replaces its
                    // placeholder with nothing.
                    String raw = arguments.getString(key, "");
                    if (raw == null) raw = "";
                    String formatted;
                    try {
                        // An ISO year-month-day value becomes day, short month name and year in
                        // the default locale, with no leading zero on the day. Anything else,
                        // empty included, fails to parse and is used as is.
                        java.time.LocalDate parsed = java.time.LocalDate.parse(raw);
                        formatted = parsed.format(
                                java.time.format.DateTimeFormatter.ofPattern(
                                        "d MMM yyyy", java.util.Locale.getDefault()));
                    } catch (Exception e) {
                        formatted = raw;
                    }
                    // Replacement is case-sensitive and covers every occurrence. For example, the
                    // label "Batch {id}" with id "7" becomes "Batch 7".
                    titleTemplate = StringsKt.replace(titleTemplate, "{" + key + "}", formatted, false);
                }
            }
        }
        titleView.setText(titleTemplate);
    }
}

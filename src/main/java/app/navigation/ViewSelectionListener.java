/*
 * On each navigation change, walks a map from LinearLayout views to destination IDs. It sets each
 * view's selected state to whether its ID equals the new destination's, so views mapped to the
 * current destination are selected and all others cleared.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;

/**
 * {@link OnDestinationChangedListener} that marks the view whose destination ID
 * matches the current {@link NavDestination} as selected.
 */
public final class ViewSelectionListener implements OnDestinationChangedListener {

    /**
     * Stored as Object and cast back to Map on each call; keys must be LinearLayouts and values
     * Numbers, or the casts throw.
     */
    public final Object viewToDestinationId;

    public ViewSelectionListener(Map viewToDestinationId) {
        this.viewToDestinationId = viewToDestinationId;
    }

    @Override
    public void onDestinationChanged(
            NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Map viewToDest = (Map) this.viewToDestinationId;
        for (Map.Entry entry : (Set<Map.Entry>) viewToDest.entrySet()) {
            Intrinsics.checkNotNullExpressionValue(entry.getKey(), "component1(...)");
            LinearLayout v = (LinearLayout) ((View) entry.getKey());
            int destId = ((Number) entry.getValue()).intValue();
            v.setSelected(destination.getId() == destId);
        }
    }
}

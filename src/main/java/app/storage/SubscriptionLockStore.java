/*
 * Reads and clears a boolean "subscription_locked" flag in the private "gatesaflow_settings"
 * preferences; a missing flag counts as unlocked.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

public final class SubscriptionLockStore {
    public final SharedPreferences preferences;
    public SubscriptionLockStore(JalvonexFlowApplication application) {
        preferences = application.getSharedPreferences("gatesaflow_settings", Context.MODE_PRIVATE);
    }
    public final boolean isSubscriptionLocked() {
        // Returns false when the flag was never written or has been removed by clear().
        return this.preferences.getBoolean("subscription_locked", false);
    }

    /**
     * Lifts the lock; a successful activation calls it.
     */
    public final void clear() {
        // Removing the entry reads back as unlocked through the false default; apply() persists
        // asynchronously.
        this.preferences.edit().remove("subscription_locked").apply();
    }
}

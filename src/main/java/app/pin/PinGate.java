package app.pin;

import androidx.fragment.app.Fragment;

import app.coroutines.PinEntryDialog;
import app.storage.AppPreferences;

/**
 * Puts the PIN dialog in front of a guarded action: openSetup asks for a new PIN (no PIN stored
 * yet), openVerify for the stored one. The dialog runs onSubmit once the PIN is set or verified.
 */
public final class PinGate {
    private PinGate() {}

    public static void openSetup(Fragment host, AppPreferences preferences, ha.a_2 onSubmit) {
        open(host, preferences, onSubmit, true);
    }

    public static void openVerify(Fragment host, AppPreferences preferences, ha.a_2 onSubmit) {
        open(host, preferences, onSubmit, false);
    }

    private static void open(Fragment host, AppPreferences preferences, ha.a_2 onSubmit, boolean setupMode) {
        PinEntryDialog dialog = new PinEntryDialog();
        dialog.isSetupMode = setupMode;
        dialog.preferences = preferences;
        dialog.onSubmit = onSubmit;
        dialog.show(host.getChildFragmentManager(), "pin_entry");
    }
}

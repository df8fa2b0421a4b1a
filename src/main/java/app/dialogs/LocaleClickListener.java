/*
 * Click listener for language choices. The type maps to a target code (0 en, 1 sq, 2 sr, any other
 * bs), and languageCode holds the code to compare against. When they differ, it saves the target
 * under key language in the locale_prefs preferences, calls R(false, false) on the dialog and then
 * calls recreate() on what K() returns. When they match, it only calls R(false, false).
 */
package app.dialogs;

import android.view.View;

public final class LocaleClickListener implements View.OnClickListener {
    public final int type;
    public final String languageCode;
    public final LanguageDialogFragment dialog;

    public LocaleClickListener(String languageCode, LanguageDialogFragment languageDialogFragment, int type) {
        this.type = type;
        this.languageCode = languageCode;
        this.dialog = languageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (!this.languageCode.equals("en")) {
                    // Mode 0 opens the preferences privately; apply() updates the in-memory value
                    // at once and writes to disk in the background, so the recreate that follows
                    // can already read the new code.
                    this.dialog.M().getSharedPreferences("locale_prefs", 0).edit().putString("language", "en").apply();
                    this.dialog.R(false, false);
                    // For example, languageCode sq with type 0 stores en and recreates, while type
                    // 1 with the same code only dismisses.
                    this.dialog.K().recreate();
                    break;
                } else {
                    this.dialog.R(false, false);
                    break;
                }
            case 1:
                if (!this.languageCode.equals("sq")) {
                    this.dialog.M().getSharedPreferences("locale_prefs", 0).edit().putString("language", "sq").apply();
                    this.dialog.R(false, false);
                    this.dialog.K().recreate();
                    break;
                } else {
                    this.dialog.R(false, false);
                    break;
                }
            case 2:
                if (!this.languageCode.equals("sr")) {
                    this.dialog.M().getSharedPreferences("locale_prefs", 0).edit().putString("language", "sr").apply();
                    this.dialog.R(false, false);
                    this.dialog.K().recreate();
                    break;
                } else {
                    this.dialog.R(false, false);
                    break;
                }
            default:
                if (!this.languageCode.equals("bs")) {
                    this.dialog.M().getSharedPreferences("locale_prefs", 0).edit().putString("language", "bs").apply();
                    this.dialog.R(false, false);
                    this.dialog.K().recreate();
                    break;
                } else {
                    this.dialog.R(false, false);
                    break;
                }
        }
    }
}

package app.restore.ui

import androidx.activity.OnBackPressedCallback

/**
 * Back-press handler; kind 0 is the restore progress screen's, which swallows back while enabled:
 * the restore runs to its end or its error.
 */
class BackPressCallback(val kind: Int, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {}
}

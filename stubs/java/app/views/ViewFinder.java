// Stand-in under the decompile's renamed alias for androidx.viewbinding.ViewBindings; hands on to it.
package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {}

    /** findChildViewById */
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

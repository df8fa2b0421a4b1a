// Stand-in under the decompile's renamed alias for androidx.fragment.app.Fragment (the j1.r_2 alias
// under another name), whose subclasses override onCreateView without the saved state and
// onViewCreated with the view alone; hands on to the real callbacks.
package app.host;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ContextHost extends j1.r_2 {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.x(inflater, container);
    }

    public void onViewCreated(View view) {
        super.H(view);
    }

    @Override
    public final void H(View view) {
        onViewCreated(view);
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }
}

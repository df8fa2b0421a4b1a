// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment, whose onCreateView and
// onViewCreated the decompile writes without the saved-state Bundle; hands on to it.
package app.host;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class ContextHost extends Fragment {
    /** requireContext(). */
    public final Context M() {
        return requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        super.onViewCreated(view, null);
    }
}

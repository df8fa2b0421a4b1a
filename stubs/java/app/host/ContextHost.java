// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment, whose onCreateView and
// onViewCreated the decompile writes without the saved-state Bundle, and whose other members it calls
// under the letters below (as on j1.r_2, the same Fragment under another name); hands on to it.
package app.host;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

public abstract class ContextHost extends Fragment {
    /** requireContext(). */
    public final Context M() {
        return requireContext();
    }

    /** getDefaultViewModelProviderFactory(), in the p1_2 shape. */
    public final p1_2 c() {
        return p1_2.of(getDefaultViewModelProviderFactory());
    }

    /** getDefaultViewModelCreationExtras(). */
    public final o1.e_2 d() {
        return new o1.e_2(getDefaultViewModelCreationExtras());
    }

    /** getViewModelStore(). */
    public final s1_2 e() {
        return new s1_2(getViewModelStore());
    }

    /** getChildFragmentManager(). */
    public final FragmentManager h() {
        return getChildFragmentManager();
    }

    /** getResources(). */
    public final Resources l() {
        return getResources();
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

// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment; hands on to it.
// The decompile reads the fragment's members under short names, and overrides onCreateView and
// onViewCreated as x and H; each one hands on to the real one.
package j1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

public class r_2 extends Fragment {
    /** onViewCreated */
    public void H(View view) {
        super.onViewCreated(view, null);
    }

    /** requireActivity */
    public final FragmentActivity K() {
        return requireActivity();
    }

    /** requireContext */
    public final Context M() {
        return requireContext();
    }

    /** requireParentFragment */
    public final r_2 N() {
        return (r_2) requireParentFragment();
    }

    /** getDefaultViewModelProviderFactory */
    public final p1_2 c() {
        return p1_2.of(getDefaultViewModelProviderFactory());
    }

    /** getDefaultViewModelCreationExtras */
    public final o1.e_2 d() {
        return new o1.e_2(getDefaultViewModelCreationExtras());
    }

    /** getViewModelStore */
    public final s1_2 e() {
        return new s1_2(getViewModelStore());
    }

    /** getChildFragmentManager */
    public final FragmentManager h() {
        return getChildFragmentManager();
    }

    /** getParentFragmentManager */
    public final FragmentManager k() {
        return getParentFragmentManager();
    }

    /** getResources */
    public final Resources l() {
        return getResources();
    }

    /** getString */
    public final String m(int resId) {
        return getString(resId);
    }

    /** getString with format arguments */
    public final String n(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner o() {
        return getViewLifecycleOwner();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H(view);
    }

    /** onCreateView */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }
}

// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment; hands on to it.
// The decompile reads the fragment's members under short names; each one hands on to the real one.
// Decompiled fragments override the lifecycle under short names (x = onCreateView, H =
// onViewCreated, y = onDestroyView, C = onResume, D = onPause); the real callback calls super and
// then its short name. R stands for the mCalled flag that those overrides set in place of super.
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
    /** mCalled */
    public boolean R;

    /** onResume */
    public void C() {
    }

    /** onPause */
    public void D() {
    }

    /** onViewCreated */
    public void H(View view) {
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

    /** onCreateView */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onDestroyView */
    public void y() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y();
    }

    @Override
    public void onPause() {
        super.onPause();
        D();
    }

    @Override
    public void onResume() {
        super.onResume();
        C();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }
}

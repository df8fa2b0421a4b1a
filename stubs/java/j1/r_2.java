// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment: the decompiled
// fragments override its callbacks under the letters below (onCreateView and onViewCreated without
// the Bundle); each real callback hands on to its letter. R stands for the mCalled flag the
// inlined super calls set; c() is getDefaultViewModelProviderFactory() (in the p1_2 shape, which is
// a ViewModelProvider.Factory), d() and e() the creation extras and the store (in the o1.e_2 and
// s1_2 shapes), o() getViewLifecycleOwner(); the other letters are as on j1.n_2.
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

public abstract class r_2 extends Fragment {
    public boolean R;

    /** onPause */
    public void C() {
    }

    /** onResume */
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

    /** getResources */
    public final Resources l() {
        return getResources();
    }

    /** getString */
    public final String m(int resId) {
        return getString(resId);
    }

    /** getString(resId, formatArgs) */
    public final String n(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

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
        C();
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }
}

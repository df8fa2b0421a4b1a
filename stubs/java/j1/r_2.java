// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment: the decompiled
// fragments override its callbacks under the letters below (onCreateView and onViewCreated without
// the Bundle); each real callback hands on to its letter. R stands for the mCalled flag the
// inlined super calls set; c() is getDefaultViewModelProviderFactory() (in the p1_2 shape, which is
// a ViewModelProvider.Factory), o() getViewLifecycleOwner(), K() requireActivity(), M()
// requireContext(), l() getResources(), m()/n() getString().
package j1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.p1_2;

public abstract class r_2 extends Fragment {
    public boolean R;

    /** onPause */
    public void C() {
    }

    /** onResume */
    public void D() {
    }

    /** onStart */
    public void F() {
    }

    /** onViewCreated */
    public void H(View view) {
    }

    public final FragmentActivity K() {
        return requireActivity();
    }

    public final Context M() {
        return requireContext();
    }

    public final p1_2 c() {
        return p1_2.of(getDefaultViewModelProviderFactory());
    }

    public final Resources l() {
        return getResources();
    }

    public final String m(int resId) {
        return getString(resId);
    }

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
    public void onStart() {
        super.onStart();
        F();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }
}

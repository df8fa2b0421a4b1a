// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment: the decompiled
// fragments override its callbacks under the letters below (onCreateView and onViewCreated without
// the Bundle); each real callback hands on to its letter. R stands for the mCalled flag the
// inlined super calls set; c() is getDefaultViewModelProviderFactory(), o() getViewLifecycleOwner().
package j1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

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

    public final ViewModelProvider.Factory c() {
        return getDefaultViewModelProviderFactory();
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

// Stand-in under the decompile's alias name for androidx.fragment.app.Fragment; hands on to it.
// The decompiled fragments override the lifecycle callbacks under their letters (x onCreateView,
// H onViewCreated, y onDestroyView, C onResume, D onPause, F onStart) and set R where the library
// sets mCalled; each real callback hands on to its letter. As view-model owner it answers the
// letters of t1_2 and q_2.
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
import androidx.lifecycle.q_2;
import androidx.lifecycle.t1_2;

public class r_2 extends Fragment implements t1_2, q_2 {
    public boolean R;

    public r_2() {
    }

    public void C() {
    }

    public void D() {
    }

    public void F() {
    }

    public void H(View view) {
    }

    public final FragmentActivity K() {
        return requireActivity();
    }

    public final Context M() {
        return requireContext();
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

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void y() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        F();
    }

    @Override
    public final void onResume() {
        super.onResume();
        C();
    }

    @Override
    public final void onPause() {
        super.onPause();
        D();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        y();
    }
}

// Stand-in under the decompile's alias name for androidx.fragment.app.DialogFragment; hands on to
// it. The decompiled dialogs override the lifecycle callbacks under their letters (x
// onCreateView, H onViewCreated, F onStart, y onDestroyView) and call super under the same
// letters; each real callback hands on to its letter.
package j1;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class n_2 extends DialogFragment {
    public n_2() {
    }

    public void F() {
    }

    public void H(View view) {
    }

    public final Resources l() {
        return getResources();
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
    public final void onDestroyView() {
        super.onDestroyView();
        y();
    }
}

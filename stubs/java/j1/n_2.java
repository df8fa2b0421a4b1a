// Stand-in under the decompile's alias name for androidx.fragment.app.DialogFragment; hands on to it.
// The R8 names: x = onCreateView (Bundle dropped), H = onViewCreated (Bundle dropped), F = onStart,
// y = onDestroyView, v0 = the dialog (mDialog), R(allowStateLoss, fromOnDismiss) = dismiss, L =
// requireArguments, N = requireParentFragment, l = getResources.
package j1;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public abstract class n_2 extends DialogFragment {
    public Dialog v0;

    public void F() {
        super.onStart();
    }

    public void H(View view) {
    }

    public Bundle L() {
        return requireArguments();
    }

    public Fragment N() {
        return requireParentFragment();
    }

    public void R(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public Resources l() {
        return getResources();
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void y() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        v0 = super.onCreateDialog(savedInstanceState);
        return v0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onDestroyView() {
        y();
    }

    @Override
    public void onStart() {
        F();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }
}

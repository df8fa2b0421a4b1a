// Stand-in under the decompile's alias name for androidx.fragment.app.DialogFragment, whose lifecycle
// methods the decompile overrides and calls under short names (F onStart, H onViewCreated, x
// onCreateView, y onDestroyView, v0 the dialog, t the arguments) and whose other members it calls
// under the letters below; hands on to it.
package j1;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public class n_2 extends DialogFragment {
    /** The arguments, as set with setArguments. */
    public Bundle t;

    /** The dialog, set when DialogFragment creates it. */
    public Dialog v0;

    /** onStart */
    public void F() {
        super.onStart();
    }

    /** onViewCreated */
    public void H(View view) {
        super.onViewCreated(view, null);
    }

    /** requireActivity */
    public final FragmentActivity K() {
        return requireActivity();
    }

    /** requireArguments */
    public final Bundle L() {
        return requireArguments();
    }

    /** requireContext */
    public final Context M() {
        return requireContext();
    }

    /** requireParentFragment */
    public final Fragment N() {
        return requireParentFragment();
    }

    /** setArguments */
    public final void Q(Bundle arguments) {
        setArguments(arguments);
    }

    /** dismiss (allowStateLoss, fromOnDismiss) */
    public final void R(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show */
    public final void T(FragmentManager manager, String tag) {
        show(manager, tag);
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.v0 = dialog;
        return dialog;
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
        H(view);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.t = args;
    }

    /** onCreateView */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** onDestroyView */
    public void y() {
        super.onDestroyView();
    }
}

// Stand-in under the decompile's alias name for androidx.fragment.app.DialogFragment, whose lifecycle
// methods the decompile calls under short names (F onStart, H onViewCreated, x onCreateView, y
// onDestroyView, l getResources, v0 the dialog, t the arguments, ...); hands on to it.
package j1;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class n_2 extends DialogFragment {
    /** The arguments, as set with setArguments(). */
    public Bundle t;

    /** The dialog, once created. */
    public Dialog v0;

    /** onStart(). */
    public void F() {
        super.onStart();
    }

    /** onViewCreated(view, savedInstanceState). */
    public void H(View view) {
        super.onViewCreated(view, null);
    }

    /** requireActivity(). */
    public final FragmentActivity K() {
        return requireActivity();
    }

    /** requireParentFragment(). */
    public final r_2 N() {
        return (r_2) requireParentFragment();
    }

    /** setArguments(arguments). */
    public final void Q(Bundle arguments) {
        setArguments(arguments);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss), as dismiss() and dismissAllowingStateLoss() call it. */
    public final void R(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show(manager, tag). */
    public final void T(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** getChildFragmentManager(). */
    public final FragmentManager h() {
        return getChildFragmentManager();
    }

    /** getResources(). */
    public final Resources l() {
        return getResources();
    }

    /** getString(resId). */
    public final String m(int resId) {
        return getString(resId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.v0 = super.onCreateDialog(savedInstanceState);
        return this.v0;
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

    /** onCreateView(inflater, container, savedInstanceState). */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** onDestroyView(). */
    public void y() {
        super.onDestroyView();
    }
}

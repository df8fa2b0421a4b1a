// Stand-in under the decompile's alias name for androidx.fragment.app.DialogFragment, whose lifecycle
// methods the decompile calls under short names (F onStart, H onViewCreated, x onCreateView, y
// onDestroyView, l getResources, v0 the dialog); hands on to it.
package j1;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class n_2 extends DialogFragment {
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

    /** requireArguments(). */
    public Bundle L() {
        return requireArguments();
    }

    /** requireParentFragment(). */
    public Fragment N() {
        return requireParentFragment();
    }

    /** dismiss(), or dismissAllowingStateLoss() when state loss is allowed. */
    public void R(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** getResources(). */
    public final Resources l() {
        return getResources();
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

    /** onCreateView(inflater, container, savedInstanceState). */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** onDestroyView(). */
    public void y() {
        super.onDestroyView();
    }
}

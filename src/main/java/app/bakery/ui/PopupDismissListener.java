/*
 * Resets the active shift screen's menu state when its popup closes: the menu button is deselected
 * and the fragment's popup reference is cleared.
 */
package app.bakery.ui;

import android.widget.PopupWindow;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentActiveShiftBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ActiveShiftFragment fragment;

    public PopupDismissListener(ActiveShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        ActiveShiftFragment fragment = this.fragment;
        FragmentActiveShiftBinding binding = fragment.binding;
        // Throws if the fragment's view binding has already been cleared.
        Intrinsics.checkNotNull(binding);
        binding.panelHeader.btnMenu.setSelected(false);
        fragment.popupWindow = null;
    }
}

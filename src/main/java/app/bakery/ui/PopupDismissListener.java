package app.bakery.ui;

import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import app.header.HeaderBinding;
import app.shift.ShiftSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * On dismissal, clears the menu button's selected state and drops the fragment's popup reference.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ActiveShiftFragment fragment;

    public PopupDismissListener(ActiveShiftFragment activeShiftFragment) {
        this.fragment = activeShiftFragment;
    }

    @Override
    public final void onDismiss() {
        ActiveShiftFragment activeShiftFragment = this.fragment;
        ShiftSummaryBinding shiftSummaryBinding = activeShiftFragment.binding;
        // Requires the fragment's binding to still exist. A dismiss after the view is gone throws
        // here.
        Intrinsics.checkNotNull(shiftSummaryBinding);
        ((ImageButton) ((HeaderBinding) shiftSummaryBinding.header).menuButton).setSelected(false);
        // Cleared so the fragment no longer points at the dismissed window.
        activeShiftFragment.popupWindow = null;
    }
}

/*
 * Handles each click on the active shift screen by a fixed action code. Each control gets its own
 * listener instance. Codes 0 and 1 switch between the baking and cash tabs, and 2 to 4 open the
 * add-transaction dialog. Codes 5 to 7 are the popup menu items, 8 clears the baking search, 9
 * closes the drawer, 10 toggles the header panel, and any other code toggles the popup menu. The
 * popup, the panel animator and the expanded flag are stored on the fragment, so separate listener
 * instances share them.
 */
package app.bakery.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import app.pin.PinDialogs
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment

// One listener for the active shift screen; action tells which control was clicked.
class ShiftActionsClickListener(
    val fragment: ActiveShiftFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Shows the baking log and its search bar and hides the cash container; switching back
            // to cash is left to the fragment's selectCashTab.
            0 -> {
                fragment.binding.tabs.tabBaking.isSelected = true
                fragment.binding.tabs.tabCash.isSelected = false
                fragment.binding.rvBakingLog.setVisibility(View.VISIBLE)
                fragment.binding.containerCashTransactions.setVisibility(View.GONE)
                fragment.binding.searchBarBaking.setVisibility(View.VISIBLE)
            }

            1 -> {
                fragment.selectCashTab()
            }

            // Codes 2 and 3 pass cash_in true or false, while code 4 passes no arguments and
            // leaves the mode to the dialog; all three use the child fragment manager and the same
            // tag.
            2 -> {
                val dialog: AddTransactionDialog = AddTransactionDialog()
                val args: Bundle = Bundle()
                args.putBoolean("cash_in", true)
                dialog.setArguments(args)
                val manager: FragmentManager = fragment.getChildFragmentManager()
                dialog.show(manager, "add_transaction")
            }

            3 -> {
                val dialog: AddTransactionDialog = AddTransactionDialog()
                val args: Bundle = Bundle()
                args.putBoolean("cash_in", false)
                dialog.setArguments(args)
                val manager: FragmentManager = fragment.getChildFragmentManager()
                dialog.show(manager, "add_transaction")
            }

            4 -> {
                val dialog: AddTransactionDialog = AddTransactionDialog()
                val manager: FragmentManager = fragment.getChildFragmentManager()
                dialog.show(manager, "add_transaction")
            }

            5 -> {
                // Dismissing and clearing the popup before navigating keeps it from staying on
                // screen over the next destination; codes 6 and 7 do the same first.
                val popup = fragment.popupWindow
                popup?.dismiss()
                fragment.popupWindow = null
                fragment.findNavController()
                    .navigate(R.id.action_active_shift_to_preview_shift)
            }

            6 -> {
                val popup = fragment.popupWindow
                popup?.dismiss()
                fragment.popupWindow = null

                // The cast assumes the application is a JalvonexFlowApplication; any other type
                // throws ClassCastException.
                val application = fragment.requireActivity().getApplication()
                val pinRepository = (application as JalvonexFlowApplication).pinRepository
                // Without a stored PIN the user first sets one (callback kind 0); otherwise the
                // existing PIN is verified (callback kind 1).
                if (!pinRepository.hasPin()) {
                    PinDialogs.showSetPin(fragment, pinRepository, ShiftPinCallback(fragment, 0))
                } else {
                    PinDialogs.showVerifyPin(fragment, pinRepository, ShiftPinCallback(fragment, 1))
                }
            }

            7 -> {
                val popup = fragment.popupWindow
                popup?.dismiss()
                fragment.popupWindow = null
                fragment.findNavController()
                    .navigate(R.id.action_active_shift_to_pre_close_confirmation)
            }

            8 -> {
                // getText may return null, and then nothing is cleared.
                val text: Editable? = fragment.binding.etSearchBaking.getText()
                text?.clear()
            }

            9 -> {
                // Throws ClassCastException if the host activity is not MainActivity.
                val activity: Activity = fragment.requireActivity()
                (activity as MainActivity).closeDrawer()
            }

            10 -> {
                // Rotate the toggle button, then animate the panel height and fade.
                val wasExpanded: Boolean = fragment.isExpanded
                // The flag is flipped before any animation, so the branch below tests the new
                // value.
                fragment.isExpanded = !wasExpanded
                // For example, wasExpanded true rotates from 180 to 0 degrees, and false rotates
                // from 0 to 180.
                val fromAngle: Float = if (wasExpanded) 180.0f else 0.0f
                val toAngle: Float = if (wasExpanded) 0.0f else 180.0f
                val rotation: ObjectAnimator = ObjectAnimator.ofFloat(
                    fragment.binding.panelHeader.btnToggle,
                    View.ROTATION,
                    *floatArrayOf(fromAngle, toAngle)
                )
                rotation.setDuration(200L)
                rotation.setInterpolator(FastOutSlowInInterpolator())
                rotation.start()
                // When the new flag is true, the panel shrinks to height 0 and is hidden at the
                // end; when it is false, the panel is shown and grown to its measured height.
                if (fragment.isExpanded) {
                    fragment.animator?.cancel()
                    val panel = fragment.binding.panelContent
                    // Starting from the current height lets a shrink take over in the middle of a
                    // grow without a jump, for example from 120 px down to 0.
                    val collapse: ValueAnimator =
                        ValueAnimator.ofInt(*intArrayOf(panel.getHeight(), 0))
                    collapse.setDuration(250L)
                    collapse.setInterpolator(FastOutSlowInInterpolator())
                    collapse.addUpdateListener(ShiftPanelAnimatorListener(panel, 0))
                    collapse.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            panel.setVisibility(View.GONE)
                        }
                    })
                    collapse.start()
                    fragment.animator = collapse
                } else {
                    // Cancelling first matters here: cancel fires a running shrink's end callback,
                    // which sets the panel GONE, so VISIBLE has to be set after it.
                    fragment.animator?.cancel()
                    val panel = fragment.binding.panelContent
                    panel.setVisibility(View.VISIBLE)
                    // Alpha starts at 0 so the mode 1 listener can fade the panel in with the
                    // animated fraction.
                    panel.setAlpha(0.0f)
                    // A width of AT_MOST the current width and a height mode of 0 (UNSPECIFIED)
                    // give the height the content wants at this width.
                    panel.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            panel.getWidth(),
                            View.MeasureSpec.AT_MOST
                        ), View.MeasureSpec.makeMeasureSpec(0, 0)
                    )
                    val targetHeight: Int = panel.getMeasuredHeight()
                    // Height 0 is applied before the animator starts, so the panel, now visible,
                    // does not appear at full height for a frame.
                    panel.getLayoutParams().height = 0
                    panel.requestLayout()
                    val expand: ValueAnimator =
                        ValueAnimator.ofInt(*intArrayOf(0, targetHeight))
                    expand.setDuration(250L)
                    expand.setInterpolator(FastOutSlowInInterpolator())
                    expand.addUpdateListener(ShiftPanelAnimatorListener(panel, 1))
                    // The end callback sets full opacity, and it also runs when the grow is
                    // cancelled, because cancel fires end too.
                    expand.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            panel.setAlpha(1.0f)
                        }
                    })
                    expand.start()
                    fragment.animator = expand
                }
            }

            else -> {
                // Toggle the shift actions popup anchored below the clicked view.
                val popup = fragment.popupWindow
                // A popup that exists but is not showing falls through and is replaced by a new
                // one.
                if (popup != null && popup.isShowing) {
                    fragment.popupWindow?.dismiss()
                    fragment.popupWindow = null
                } else {
                    // The clicked view is the anchor; a null view throws NullPointerException.
                    val anchor: View = view!!
                    val popupView: View = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.popup_shift_actions, null)
                    // The layout must contain all three item ids; a missing one throws
                    // NullPointerException.
                    popupView.findViewById<View>(R.id.item_preview_shift)!!
                        .setOnClickListener(ShiftActionsClickListener(fragment, 5))
                    popupView.findViewById<View>(R.id.item_edit_shift)!!
                        .setOnClickListener(ShiftActionsClickListener(fragment, 6))
                    popupView.findViewById<View>(R.id.item_close_shift)!!
                        .setOnClickListener(ShiftActionsClickListener(fragment, 7))
                    popupView.setAlpha(0.0f)
                    popupView.animate().alpha(1.0f).setDuration(150L).start()
                    // The last argument makes the popup focusable, so it takes input focus while
                    // it is shown.
                    val window = PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Elevation is 8 dp in pixels; for example, density 2.0 gives 16 px.
                    window.setElevation(fragment.resources.displayMetrics.density * 8.0f)
                    window.setOnDismissListener(PopupDismissListener(fragment))
                    // Measuring with mode 0 (UNSPECIFIED) in both directions gives the popup's
                    // natural width before it is shown, which the x offset needs.
                    popupView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0)
                    )
                    // The x offset lines up the right edges: a 200 px popup under a 48 px anchor
                    // is shifted by -152 px. The y offset is the bk_space_xs dimension.
                    window.showAsDropDown(
                        anchor,
                        -(popupView.getMeasuredWidth() - anchor.getWidth()),
                        fragment.resources.getDimensionPixelSize(R.dimen.bk_space_xs)
                    )
                    // Marks the menu button as selected while the popup is open.
                    fragment.binding.panelHeader.btnMenu.isSelected = true
                    fragment.popupWindow = window
                }
            }
        }
    }
}

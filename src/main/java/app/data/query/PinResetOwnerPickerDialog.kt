/*
 * A dialog for a PIN reset that lists owners, lets the user pick an email or WhatsApp channel for
 * the chosen owner, and offers a send-code button. onCreateView binds every required child view.
 * onViewCreated attaches the adapter and button listeners, observes the view model's state, and
 * then either posts an offline error or posts a loading state and starts fetching owners. owner
 * and selectedType are the shared selection that selectChannel and updateChannelUi read, and the
 * look of the send button changes only through setSendEnabled and disableSendButton. Every
 * binding!! access needs the view to exist, from onCreateView until onDestroyView.
 */
package app.data.query

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetError
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto
import app.coroutines.CallbackObserver
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetOwnerPickerBinding
import kotlinx.coroutines.launch

class PinResetOwnerPickerDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any binding!! call outside that span
     * throws a NullPointerException.
     */
    @JvmField var binding: DialogPinResetOwnerPickerBinding? = null
    /**
     * While this is null, onViewCreated neither observes state nor starts a load, and the dialog
     * stays as inflated.
     */
    @JvmField var viewModel: PinResetViewModel? = null
    /**
     * Built once per fragment instance, so the same adapter is attached again to each new view in
     * onViewCreated.
     */
    @JvmField val adapter = OwnerAdapter(PinResetStateHandler(this, 1))
    /**
     * Only selectChannel sets this, and only to a type found among the owner's channels;
     * updateChannelUi compares it with "email" and "whatsapp" to style the pills.
     */
    @JvmField var selectedType: String? = null
    /**
     * While this is null, selectChannel and updateChannelUi return at once without touching the
     * views.
     */
    @JvmField var owner: PinResetOwnerDto? = null
    @JvmField var sendPending = false

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            val screenW = resources.displayMetrics.widthPixels
            // Worked example: on a 1080 px screen at density 3, maxW is 1140 and the 32 dp margin
            // is 96, so the width is min(984, 1140) = 984. On a 2560 px screen at density 2 the
            // cap wins at 760.
            val maxW = (380 * resources.displayMetrics.density).toInt()
            val desiredW = minOf(screenW - (32 * resources.displayMetrics.density).toInt(), maxW)
            // Height follows the content; with no dialog or window, the let block is skipped and
            // the default size stays.
            window.setLayout(desiredW, ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerOwners.adapter = adapter
        // Each button gets its own listener with a distinct index, from 0 to 4, which the listener
        // uses to pick its action.
        binding!!.btnClose.setOnClickListener(PinResetClickListener(this, 0))
        binding!!.btnCancel.setOnClickListener(PinResetClickListener(this, 1))
        binding!!.btnEmailPill.setOnClickListener(PinResetClickListener(this, 2))
        binding!!.btnWhatsappPill.setOnClickListener(PinResetClickListener(this, 3))
        binding!!.btnSendCode.setOnClickListener(PinResetClickListener(this, 4))

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view registers a fresh observer.
        viewModel?.state?.observe(
            viewLifecycleOwner,
            CallbackObserver(PinResetStateHandler(this, 0), 3)
        )

        viewModel?.let { vm ->
            val state = vm.mutableState
            // "connectivity" is the system service name for ConnectivityManager.
            val manager = (requireContext().applicationContext as JalvonexFlowApplication)
                .getSystemService("connectivity") as ConnectivityManager
            // Owners are only loaded when the active network offers internet access
            val activeNetwork = manager.activeNetwork
            // connected stays false when there is no active network or when its capabilities
            // cannot be read.
            var connected = false
            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
            if (!connected) {
                // The return skips the loading state and the fetch, so an offline start never
                // launches a request.
                state.value = ErrorState(PinResetError.Offline)
                return
            }
            // Loading is posted before the launch, so the observer sees it before any result the
            // fetch produces.
            state.value = LoadingState.INSTANCE
            // The fetch runs in the view model's scope, which is tied to the view model rather
            // than to this dialog's view.
            vm.viewModelScope.launch { FetchPinResetOwnersJob(vm).run() }
        }
    }


    fun selectChannel(type: String) {
        // Both early returns leave the earlier selection and the views unchanged.
        val currentOwner = owner ?: return
        val channel = currentOwner.channels.find { it.type == type } ?: return
        selectedType = type
        binding!!.tvMaskedContact.text = channel.masked
        binding!!.layoutMaskedContact.visibility = View.VISIBLE
        updateChannelUi()
        // Both conditions hold at this point, so choosing a valid channel always enables sending.
        setSendEnabled(owner != null && selectedType != null)
    }

    fun setSendEnabled(enabled: Boolean) {
        binding!!.btnSendCode.isEnabled = enabled
        // 0.4 alpha gives the disabled button a dimmed look; disableSendButton below applies the
        // same pair of values.
        binding!!.btnSendCode.alpha = if (enabled) 1f else 0.4f
    }

    fun disableSendButton() {
        binding!!.btnSendCode.isEnabled = false
        binding!!.btnSendCode.alpha = 0.4f
    }

    fun updateChannelUi() {
        val currentOwner = owner ?: return
        val channels = currentOwner.channels
        // "== true" makes a null channel list count as having no channel of that type.
        val hasEmail = channels?.any { it.type == "email" } == true
        val hasWhatsapp = channels?.any { it.type == "whatsapp" } == true

        // GONE removes a missing channel's pill from the layout instead of leaving an empty gap.
        binding!!.btnEmailPill.visibility = if (hasEmail) View.VISIBLE else View.GONE
        binding!!.btnWhatsappPill.visibility = if (hasWhatsapp) View.VISIBLE else View.GONE

        // Only the pill matching selectedType gets the active drawable and colour; while
        // selectedType is null, both pills look inactive.
        binding!!.btnEmailPill.background = requireContext().getDrawable(
            if (selectedType == "email") R.drawable.bg_pill_active else R.drawable.bg_pill_inactive
        )
        binding!!.btnEmailPill.setTextColor(
            requireContext().getColor(
                if (selectedType == "email") R.color.bk_on_bake else R.color.bk_bake
            )
        )

        binding!!.btnWhatsappPill.background = requireContext().getDrawable(
            if (selectedType == "whatsapp") R.drawable.bg_pill_active else R.drawable.bg_pill_inactive
        )
        binding!!.btnWhatsappPill.setTextColor(
            requireContext().getColor(
                if (selectedType == "whatsapp") R.color.bk_on_bake else R.color.bk_bake
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a LinearLayout, or the cast in the next call throws a
        // ClassCastException.
        val view = inflater.inflate(R.layout.dialog_pin_reset_owner_picker, container, false)
        // Each required child is looked up by id, and a missing one throws a NullPointerException
        // that names its resource. The arguments must follow the order of the binding
        // constructor's parameters.
        binding = DialogPinResetOwnerPickerBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<Button>(view, R.id.btn_cancel) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_cancel)
                )
            ),
            ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_close) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_close)
                )
            ),
            ViewBindings.findChildViewById<TextView>(view, R.id.btn_email_pill) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_email_pill)
                )
            ),
            ViewBindings.findChildViewById<Button>(view, R.id.btn_send_code) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_send_code)
                )
            ),
            ViewBindings.findChildViewById<TextView>(view, R.id.btn_whatsapp_pill) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_whatsapp_pill)
                )
            ),
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_channel) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layout_channel)
                )
            ),
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_masked_contact) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layout_masked_contact)
                )
            ),
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_offline) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layout_offline)
                )
            ),
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_owners) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layout_owners)
                )
            ),
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_loading) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.progress_loading)
                )
            ),
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_owners) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.recycler_owners)
                )
            ),
            (ViewBindings.findChildViewById<TextView>(view, R.id.text_error) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.text_error)
                )
            )).also {
                // The title is not bound, but the layout must still contain it
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_dialog_title) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.tv_dialog_title)
                    )
                )
            },
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_masked_contact) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tv_masked_contact)
                )
            )
        )
        // A transparent window background lets the inflated layout's own background set the
        // dialog's visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the destroyed views, and any later binding!! access throws.
        binding = null
    }
}

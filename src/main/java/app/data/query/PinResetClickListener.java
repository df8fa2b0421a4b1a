package app.data.query;

import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;

/**
 * Click handler for the owner picker dialog; the action picks what a tap does:
 *
 *   0, 1 = dismiss the dialog
 *   2 = select the "email" channel
 *   3 = select the "whatsapp" channel
 *   other = send a code for the selected owner and channel through the view-model
 */
    public final class PinResetClickListener implements View.OnClickListener {
        public final int action;
        public final PinResetOwnerPickerDialog fragment;
        public PinResetClickListener(PinResetOwnerPickerDialog fragment, int action) { this.action = action; this.fragment = fragment; }

        /**
         * Actions 0 and 1 do the same thing. Any action without a case of its own sends a code, so
         * a new action number needs its own case first.
         */
        @Override public void onClick(View v) {
            switch (action) {
                case 0 -> this.fragment.dismiss();
                case 1 -> this.fragment.dismiss();
                case 2 -> this.fragment.selectChannel("email");
                case 3 -> this.fragment.selectChannel("whatsapp");
                default -> {
                    PinResetOwnerDto owner = this.fragment.owner;
                    // Sending needs an owner, a chosen channel and a view-model. A tap before all
                    // three are set does nothing.
                    if (owner != null && this.fragment.selectedType != null && this.fragment.viewModel != null) {
                        this.fragment.viewModel.sendPinCode(owner.getId(), this.fragment.selectedType);
                    }
                }
            }
        }
    }

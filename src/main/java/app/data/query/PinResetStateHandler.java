/*
 * Renders pin-reset states onto the owner picker dialog and reacts to owner taps, and the action
 * field picks which of the two roles an instance plays. With action 0, each incoming state toggles
 * the dialog's progress bar, owner list, offline view, error text and send button. A code-sent
 * state closes the picker and opens a code entry dialog that shares the same view-model. Any other
 * action takes a picked owner, stores it on the dialog and clears the channel, then either
 * auto-selects a lone channel or refreshes the channel UI. Both paths read and write the dialog's
 * owner, selectedType, sendPending and adapter.
 */
package app.data.query;

import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetError;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogPinResetOwnerPickerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

/**
 * Callback for the owner picker dialog, chosen by action:
 *
 *   0 = renders a view-model state
 *   other = handles an owner picked from the list
 */
    public final class PinResetStateHandler implements Function1 {
        public final int action;
        public final PinResetOwnerPickerDialog fragment;
        public PinResetStateHandler(PinResetOwnerPickerDialog fragment, int action) { this.action = action; this.fragment = fragment; }

        @Override public Object invoke(Object value) {
            switch (action) {
                case 0 -> {
                    // The cast throws if a non-state value arrives, so a handler built with action
                    // 0 must be fed only states.
                    PinResetState state = (PinResetState) value;
                    // Loading hides every content view, an open channel section included, and
                    // disables sending until a later state changes it.
                    if (state instanceof LoadingState) {
                        DialogPinResetOwnerPickerBinding binding = fragment.binding;
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.ownerListLayout.setVisibility(View.GONE);
                        binding.channelLayout.setVisibility(View.GONE);
                        binding.offlineLayout.setVisibility(View.GONE);
                        binding.errorText.setVisibility(View.GONE);
                        fragment.setSendEnabled(false);
                    } else if (state instanceof OwnersLoadedState) {
                        java.util.List<PinResetOwnerDto> owners = ((OwnersLoadedState) state).getOwners();
                        fragment.sendPending = true;               // owners have loaded at least once
                        DialogPinResetOwnerPickerBinding binding = fragment.binding;
                        // The channel layout is left untouched here, so a channel section already
                        // shown stays visible while the list is replaced.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.ownerListLayout.setVisibility(View.VISIBLE);
                        binding.offlineLayout.setVisibility(View.GONE);
                        binding.errorText.setVisibility(View.GONE);
                        fragment.adapter.submitList((java.util.List) owners);
                    } else if (state instanceof ResetState) {
                        // A fresh session: sending stays disabled.
                        fragment.disableSendButton();
                    } else if (state instanceof CodeSentState) {
                        String sentTo = ((CodeSentState) state).getSentTo();
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        PinResetViewModel viewModel = fragment.viewModel;
                        // Without a view-model nothing happens, and the picker stays open despite
                        // the code-sent state.
                        if (viewModel != null) {
                            fragment.dismiss(); // close this dialog and open the code entry dialog
                            PinResetEnterCodeDialog codeDialog = new PinResetEnterCodeDialog();
                            codeDialog.destination = "";
                            codeDialog.viewModel = viewModel;
                            codeDialog.destination = sentTo;
                            codeDialog.T(fragmentManager, "pin_reset_enter_code");
                        }
                    } else if (state instanceof ErrorState) {
                        // Every error first hides the progress bar and disables send, and the
                        // branches below then choose what to show.
                        PinResetError error = ((ErrorState) state).getError();
                        fragment.binding.progressBar.setVisibility(View.GONE);
                        fragment.disableSendButton();
                        // Offline swaps the owner list for the offline view and leaves sending
                        // disabled.
                        if (error.equals(PinResetError.Offline.INSTANCE)) {
                            fragment.binding.offlineLayout.setVisibility(View.VISIBLE);
                            fragment.binding.ownerListLayout.setVisibility(View.GONE);
                        } else if (error.equals(PinResetError.NoOwners.INSTANCE)) {
                            // No owners shows a fixed message and, unlike the errors handled
                            // below, never re-enables sending.
                            fragment.binding.errorText.setText(fragment.getString(R.string.pin_reset_error_no_owners));
                            fragment.binding.errorText.setVisibility(View.VISIBLE);
                        } else {
                            // Rate limited, dispatch unavailable and invalid combo each map to
                            // their own string, and any other error falls to the generic text.
                            String message;
                            if (error.equals(PinResetError.RateLimited.INSTANCE)) {
                                message = fragment.getString(R.string.pin_reset_error_rate_limited);
                            } else if (error.equals(PinResetError.DispatchUnavailable.INSTANCE)) {
                                message = fragment.getString(R.string.pin_reset_error_dispatch);
                            } else if (error.equals(PinResetError.InvalidCombo.INSTANCE)) {
                                message = fragment.getString(R.string.pin_reset_error_invalid_combo);
                            } else {
                                message = fragment.getString(R.string.pin_reset_error_generic);
                            }
                            fragment.binding.errorText.setText(message);
                            fragment.binding.errorText.setVisibility(View.VISIBLE);
                            if (fragment.sendPending) {               // re-enable sending once an owner and channel are chosen
                                // Example: owners loaded, an owner picked and email chosen, then
                                // RateLimited arrives; the message shows and send is enabled
                                // again. With no channel chosen it stays off, and before any
                                // owners loaded sendPending is false, so it stays off as well.
                                fragment.setSendEnabled(fragment.owner != null && fragment.selectedType != null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default -> {
                    // A value that is not an owner record throws here, so handlers with a nonzero
                    // action must receive only picked owners.
                    PinResetOwnerDto owner = (PinResetOwnerDto) value;
                    fragment.owner = owner;
                    // The channel is chosen anew for each owner.
                    fragment.selectedType = null;
                    // Highlight the picked owner; the rows refresh only when the owner changed.
                    String id = owner.getId();
                    // The comparison must happen before selectedOwnerId is overwritten, because
                    // reading it afterwards would always match and the rows would never refresh.
                    boolean sameOwner = Intrinsics.areEqual(fragment.adapter.selectedOwnerId, id);
                    fragment.adapter.selectedOwnerId = id;
                    if (!sameOwner) {
                        int count = fragment.adapter.a();
                        fragment.adapter.a.c(0, count);
                    }
                    // Opening the channel section hides the owner prompt and clears any earlier
                    // error text.
                    fragment.binding.channelLayout.setVisibility(View.VISIBLE);
                    fragment.binding.ownerPromptLayout.setVisibility(View.GONE);
                    fragment.binding.errorText.setVisibility(View.GONE);
                    // Zero or several channels leave the choice to the user, and send is then
                    // recomputed from owner and selectedType, which was cleared above.
                    if (owner.getChannels().size() == 1) {
                        // A single channel is picked right away.
                        fragment.selectChannel(owner.getChannels().get(0).getType());
                    } else {
                        fragment.updateChannelUi();
                        fragment.setSendEnabled(fragment.owner != null && fragment.selectedType != null);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }

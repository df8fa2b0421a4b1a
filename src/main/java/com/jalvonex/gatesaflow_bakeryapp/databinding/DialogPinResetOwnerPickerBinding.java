/*
 * Groups the views of the dialog where an owner is picked and a channel chosen. These are an owner
 * list with its progress bar and error text, an offline panel, email and WhatsApp pills, a
 * masked-contact row and the send button. The caller passes the root and thirteen views to the
 * constructor, which stores several of them under new names. The binding then finds one more view
 * from the root by itself.
 */
package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvonex.gatesaflow_bakeryapp.R;

/**
 * View binding for layout dialog_pin_reset_owner_picker: channelLayout is layout_channel,
 * offlineLayout layout_offline, ownerListLayout layout_owners, progressBar progress_loading and
 * errorText text_error; the other fields follow their ids. ownerPromptLayout, inside layout_owners,
 * is looked up from the root.
 */
public final class DialogPinResetOwnerPickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final ImageButton btnClose;
    public final TextView btnEmailPill;
    public final Button btnSendCode;
    public final TextView btnWhatsappPill;
    public final LinearLayout channelLayout;
    public final LinearLayout layoutMaskedContact;
    public final LinearLayout offlineLayout;
    public final LinearLayout ownerListLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerOwners;
    public final TextView errorText;
    public final TextView tvMaskedContact;
    /**
     * Not a constructor parameter: the constructor fills it from the root, so it reflects the view
     * tree as it stands when the binding is made.
     */
    public final LinearLayout ownerPromptLayout;

    public DialogPinResetOwnerPickerBinding(LinearLayout root, Button btnCancel, ImageButton btnClose,
                                            TextView btnEmailPill, Button btnSendCode, TextView btnWhatsappPill,
                                            LinearLayout layoutChannel, LinearLayout layoutMaskedContact,
                                            LinearLayout layoutOffline, LinearLayout layoutOwners,
                                            ProgressBar progressLoading, RecyclerView recyclerOwners,
                                            TextView textError, TextView tvMaskedContact) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnEmailPill = btnEmailPill;
        this.btnSendCode = btnSendCode;
        this.btnWhatsappPill = btnWhatsappPill;
        this.channelLayout = layoutChannel;
        this.layoutMaskedContact = layoutMaskedContact;
        this.offlineLayout = layoutOffline;
        this.ownerListLayout = layoutOwners;
        this.progressBar = progressLoading;
        this.recyclerOwners = recyclerOwners;
        this.errorText = textError;
        this.tvMaskedContact = tvMaskedContact;
        // findViewById searches the whole subtree under root, which is how a view nested inside
        // layout_owners is reached. If the id is absent the field holds null and nothing fails
        // here. root must be non-null because this line dereferences it, unlike the other
        // arguments, which are stored unchecked.
        this.ownerPromptLayout = root.findViewById(R.id.owner_prompt_layout);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

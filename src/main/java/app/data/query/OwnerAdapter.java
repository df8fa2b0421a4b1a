/*
 * RecyclerView adapter over PinResetOwnerDto items, built on h0_2 with a shared DiffItemCallback.
 * d inflates item_pin_reset_owner and binds its three child views into an OwnerViewHolder. c fills
 * a row with the owner's name and an avatar letter, and checks the radio button when the owner's
 * id equals selectedOwnerId. Each card gets a type-0 ActionClickListener that sends the owner to
 * onOwnerSelected.
 */
package app.data.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemPinResetOwnerBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnerDto;
import com.google.android.material.card.MaterialCardView;

/* Lists the owners that can reset the PIN; the selected owner is checked. */
public final class OwnerAdapter extends h0_2 {

    /**
     * Compared with each owner's id only inside c. Changing it does not alter rows already bound
     * until they are bound again.
     */
    public String selectedOwnerId;

    /**
     * Invoked with the tapped PinResetOwnerDto through ActionClickListener case 0.
     */
    public final Function1 onOwnerSelected;

    public OwnerAdapter(Function1 onOwnerSelected) {
        super(diffCallback);
        this.onOwnerSelected = onOwnerSelected;
    }

    @Override
    public final void c(RecyclerView.ViewHolder viewHolder, int position) {
        OwnerViewHolder ownerViewHolder = (OwnerViewHolder) viewHolder;
        Object item = e(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PinResetOwnerDto owner = (PinResetOwnerDto) item;
        // Intrinsics.areEqual treats two nulls as equal, so a null selectedOwnerId marks only an
        // owner whose id is also null.
        boolean selected = Intrinsics.areEqual(((PinResetOwnerDto) e(position)).getId(), this.selectedOwnerId);
        ItemPinResetOwnerBinding binding = ownerViewHolder.binding;
        binding.nameView.setText(owner.getName());
        // The avatar shows the upper-cased character that pa.m_2.j0 returns for the owner's name.
        binding.avatarView.setText(String.valueOf(Character.toUpperCase(pa.m_2.j0(owner.getName()))));
        binding.radioButton.setChecked(selected);
        View card = binding.root;
        // A new listener is created on every bind, so a recycled card sends the owner it currently
        // shows.
        card.setOnClickListener(new ActionClickListener(ownerViewHolder.adapter, 0, owner));
    }

    @Override
    public final RecyclerView.ViewHolder d(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pin_reset_owner, viewGroup, false);
        // viewId tracks the child currently being looked up, so the exception below names the
        // first one missing. For example, if tv_avatar is absent the message ends with its
        // resource name.
        int viewId = R.id.radio_owner;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_owner);
        if (radioButton != null) {
            viewId = R.id.tv_avatar;
            TextView avatarView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_avatar);
            if (avatarView != null) {
                viewId = R.id.tv_owner_name;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_owner_name);
                if (nameView != null) {
                    // The inflated root is cast to MaterialCardView, so the layout's root must be
                    // that type.
                    ItemPinResetOwnerBinding binding = new ItemPinResetOwnerBinding((MaterialCardView) view, radioButton, avatarView, nameView);
                    return new OwnerViewHolder(this, binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A single DiffItemCallback built with 0 is shared by every adapter instance.
     */
    public static final DiffItemCallback diffCallback = new DiffItemCallback(0);
}

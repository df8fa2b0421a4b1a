/*
 * Shows one row per carry-over product with its name, an editable quantity and minus and plus
 * buttons. d inflates the row layout, checks that each expected child view exists and wraps five
 * of them in a CarryOverViewHolder. c fills such a holder for a position: it sets the name, shows
 * the item's quantity, swaps the field's text watcher for one built around the new item, and
 * attaches two StepperClickListener instances. The buttons reach the field through the holder, so
 * they act on whichever item the holder was last bound to.
 */
package app.shift.carryover;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.query.DiffItemCallback;
import app.report.QuantityTextWatcher;
import app.report.ShiftLambda;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemCarryOverBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class CarryOverAdapter extends h0_2 {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(8);
    public final ShiftLambda callbacks;

    public CarryOverAdapter(ShiftLambda callbacks) {
        super(DIFF_CALLBACK);
        this.callbacks = callbacks;
    }

    @Override
    public final void c(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because d only ever creates CarryOverViewHolder instances.
        CarryOverViewHolder holder = (CarryOverViewHolder) viewHolder;
        Object item = e(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final CarryOverItem carryOverItem = (CarryOverItem) item;
        ItemCarryOverBinding binding = holder.binding;
        binding.textProductName.setText(carryOverItem.productName);
        EditText quantityField = binding.etQuantity;
        // Holders are reused for other positions, so a watcher left from an earlier bind still
        // refers to that earlier item. It is detached before the text is replaced, so the setText
        // below never reaches it.
        QuantityTextWatcher oldWatcher = holder.quantityWatcher;
        if (oldWatcher != null) {
            quantityField.removeTextChangedListener(oldWatcher);
        }
        String quantityText = String.valueOf(carryOverItem.quantity);
        Editable shownText = quantityField.getText();
        // The text is replaced only when it differs, so a rebind showing the same value leaves the
        // user's text and cursor alone. When it is replaced the cursor goes to the end: quantity
        // 12 gives text "12" and selection 2.
        if (!Intrinsics.areEqual(shownText != null ? shownText.toString() : null, quantityText)) {
            quantityField.setText(quantityText);
            quantityField.setSelection(quantityText.length());
        }
        // A fresh watcher is made on each bind and kept on the holder, so the next bind can remove
        // exactly this one.
        QuantityTextWatcher newWatcher = new QuantityTextWatcher(holder.adapter, carryOverItem, 1);
        quantityField.addTextChangedListener(newWatcher);
        holder.quantityWatcher = newWatcher;
        // Mode 0 steps the quantity down and mode 1 steps it up, both on this holder's own field.
        binding.btnDecrement.setOnClickListener(new StepperClickListener(holder, 0));
        binding.btnIncrement.setOnClickListener(new StepperClickListener(holder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder d(ViewGroup parent) {
        // The row is not attached to parent here, because the RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carry_over, parent, false);
        // missingId is set to each id just before its lookup, so the exception below names the
        // first view that is absent.
        int missingId = R.id.accent_bar;
        // accent_bar, info_container, stepper_container and text_carry_over_label must exist, but
        // they are not kept in the binding.
        if (ViewBindings.findChildViewById(itemView, R.id.accent_bar) != null) {
            missingId = R.id.btn_decrement;
            ImageButton btnDecrement = (ImageButton) ViewBindings.findChildViewById(itemView, R.id.btn_decrement);
            if (btnDecrement != null) {
                missingId = R.id.btn_increment;
                ImageButton btnIncrement = (ImageButton) ViewBindings.findChildViewById(itemView, R.id.btn_increment);
                if (btnIncrement != null) {
                    missingId = R.id.et_quantity;
                    EditText etQuantity = (EditText) ViewBindings.findChildViewById(itemView, R.id.et_quantity);
                    if (etQuantity != null) {
                        missingId = R.id.info_container;
                        if (((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.info_container)) != null) {
                            missingId = R.id.stepper_container;
                            if (((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.stepper_container)) != null) {
                                missingId = R.id.text_carry_over_label;
                                if (((TextView) ViewBindings.findChildViewById(itemView, R.id.text_carry_over_label)) != null) {
                                    missingId = R.id.text_product_name;
                                    TextView textProductName = (TextView) ViewBindings.findChildViewById(itemView, R.id.text_product_name);
                                    if (textProductName != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // view has to be one.
                                        return new CarryOverViewHolder(this, new ItemCarryOverBinding((LinearLayout) itemView, btnDecrement, btnIncrement, etQuantity, textProductName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}

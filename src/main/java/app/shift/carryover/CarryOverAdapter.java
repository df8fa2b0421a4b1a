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
import c2.j1_2;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemCarryOverBinding;

import ia.k_2;

import r1.k0_2;

public final class CarryOverAdapter extends h0_2 {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(8);
    public final ShiftLambda callbacks;

    public CarryOverAdapter(ShiftLambda shiftLambda) {
        super(DIFF_CALLBACK);
        this.callbacks = shiftLambda;
    }

    @Override
    public final void c(j1_2 viewHolder, int i) {
        // Binds one row: product name, quantity text, a fresh watcher and both stepper buttons.
        CarryOverViewHolder carryOverViewHolder = (CarryOverViewHolder) viewHolder;
        Object item = e(i);
        k_2.d("getItem(...)", item);
        final CarryOverItem carryOverItem = (CarryOverItem) item;
        ItemCarryOverBinding binding = carryOverViewHolder.binding;
        ((TextView) binding.textProductName).setText(carryOverItem.productName);
        EditText editText = (EditText) binding.etQuantity;
        // The previous item's watcher is detached before the text changes. Otherwise setText would
        // report the new value against the old item, and recycled rows would collect extra
        // watchers.
        QuantityTextWatcher quantityTextWatcher = carryOverViewHolder.quantityWatcher;
        if (quantityTextWatcher != null) {
            editText.removeTextChangedListener(quantityTextWatcher);
        }
        String strValueOf = String.valueOf(carryOverItem.quantity);
        Editable text = editText.getText();
        // When the field already shows this quantity it is left alone. This keeps the cursor where
        // the user put it when the bind follows their own edit.
        if (!k_2.a(text != null ? text.toString() : null, strValueOf)) {
            editText.setText(strValueOf);
            editText.setSelection(strValueOf.length());
        }
        // A new watcher per bind ties later edits to the item now shown in this row.
        QuantityTextWatcher quantityTextWatcher2 = new QuantityTextWatcher(carryOverViewHolder.adapter, carryOverItem, 1);
        editText.addTextChangedListener(quantityTextWatcher2);
        carryOverViewHolder.quantityWatcher = quantityTextWatcher2;
        ((ImageButton) binding.btnDecrement).setOnClickListener(new StepperClickListener(carryOverViewHolder, 0));
        ((ImageButton) binding.btnIncrement).setOnClickListener(new StepperClickListener(carryOverViewHolder, 1));
    }

    @Override
    public final j1_2 d(ViewGroup viewGroup) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_carry_over, viewGroup, false);
        int i = R.id.accent_bar;
        if (k0_2.i(viewInflate, R.id.accent_bar) != null) {
            i = R.id.btn_decrement;
            ImageButton imageButton = (ImageButton) k0_2.i(viewInflate, R.id.btn_decrement);
            if (imageButton != null) {
                i = R.id.btn_increment;
                ImageButton imageButton2 = (ImageButton) k0_2.i(viewInflate, R.id.btn_increment);
                if (imageButton2 != null) {
                    i = R.id.et_quantity;
                    EditText editText = (EditText) k0_2.i(viewInflate, R.id.et_quantity);
                    if (editText != null) {
                        i = R.id.info_container;
                        if (((LinearLayout) k0_2.i(viewInflate, R.id.info_container)) != null) {
                            i = R.id.stepper_container;
                            if (((LinearLayout) k0_2.i(viewInflate, R.id.stepper_container)) != null) {
                                i = R.id.text_carry_over_label;
                                if (((TextView) k0_2.i(viewInflate, R.id.text_carry_over_label)) != null) {
                                    i = R.id.text_product_name;
                                    TextView textView = (TextView) k0_2.i(viewInflate, R.id.text_product_name);
                                    if (textView != null) {
                                        // The accent bar, info container, stepper container and
                                        // label are only checked for presence. The binding keeps
                                        // the decrement, increment, quantity and name views.
                                        return new CarryOverViewHolder(this, new ItemCarryOverBinding((LinearLayout) viewInflate, imageButton, imageButton2, editText, textView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}

package app.report;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.R;

import java.math.BigDecimal;
import java.util.Arrays;

import app.data.query.DiffItemCallback;
import app.entity.CashTransactionEntity;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemLeftoverInputBinding;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemTransactionSummaryBinding;

import c2.h0_2;
import c2.j1_2;
import ia.k_2;
import r1.k0_2;

/**
 * Kind 0 lists leftover inputs and holds the quantity callback;
 * kind 1 lists transaction summaries and holds the currency symbol.
 */
public final class CloseAdapter extends h0_2 {
    public static final DiffItemCallback LEFTOVER_DIFF = new DiffItemCallback(5);
    public static final DiffItemCallback TRANSACTION_DIFF = new DiffItemCallback(7);
    /**
     * Set only by the constructor that is used. It also fixes the type of callback: a ShiftLambda
     * for 0 and the currency symbol String for 1.
     */
    public final int kind;
    public Object callback;

    public CloseAdapter(ShiftLambda shiftLambda) {
        super(LEFTOVER_DIFF);
        this.kind = 0;
        this.callback = shiftLambda;
    }

    @Override
    public final void c(j1_2 viewHolder, int i) {
        switch (this.kind) {
            case 0:
                Object item = e(i);
                k_2.d("getItem(...)", item);
                LeftoverInputItem leftoverInputItem = (LeftoverInputItem) item;
                ItemLeftoverInputBinding headerBinding = ((LeftoverInputViewHolder) viewHolder).binding;
                TextView textView = (TextView) headerBinding.productNameText;
                EditText editText = (EditText) headerBinding.quantityInput;
                textView.setText(leftoverInputItem.productName);
                ((TextView) headerBinding.bakedCountText).setText(((LinearLayout) headerBinding.root).getContext().getString(R.string.close_step1_baked_format, Integer.valueOf(leftoverInputItem.bakedCount)));
                // Detach the old watcher so setting the text does not report a change
                QuantityTextWatcher quantityTextWatcher = ((LeftoverInputViewHolder) viewHolder).quantityWatcher;
                // Removal must come before setText and the new watcher after it. A recycled
                // holder's old watcher still carries the previous item's productId and would
                // report this item's quantity against it.
                if (quantityTextWatcher != null) {
                    editText.removeTextChangedListener(quantityTextWatcher);
                }
                String valueOf = String.valueOf(leftoverInputItem.quantity);
                Editable text = editText.getText();
                // The text is replaced only when it differs, so rebinding while the user types
                // keeps their text and cursor.
                if (!k_2.a(text != null ? text.toString() : null, valueOf)) {
                    editText.setText(valueOf);
                    editText.setSelection(valueOf.length());
                }
                QuantityTextWatcher quantityTextWatcher2 = new QuantityTextWatcher(((LeftoverInputViewHolder) viewHolder).adapter, leftoverInputItem, 0);
                ((LeftoverInputViewHolder) viewHolder).quantityWatcher = quantityTextWatcher2;
                editText.addTextChangedListener(quantityTextWatcher2);
                ((ImageButton) headerBinding.decrementButton).setOnClickListener(new QuantityStepClickListener((LeftoverInputViewHolder) viewHolder, 0));
                ((ImageButton) headerBinding.incrementButton).setOnClickListener(new QuantityStepClickListener((LeftoverInputViewHolder) viewHolder, 1));
                return;
            default:
                Object item2 = e(i);
                k_2.d("getItem(...)", item2);
                CashTransactionEntity cashTransactionEntity = (CashTransactionEntity) item2;
                ItemTransactionSummaryBinding syncDelegate = ((ItemViewHolder) viewHolder).binding;
                View root = (LinearLayout) syncDelegate.root;
                TextView textView2 = (TextView) syncDelegate.textAmount;
                Context context = root.getContext();
                TextView textView3 = (TextView) syncDelegate.textDescription;
                String str = cashTransactionEntity.description;
                if (str == null) {
                    str = "";
                }
                textView3.setText(str);
                BigDecimal bigDecimal = new BigDecimal(cashTransactionEntity.amount);
                // For kind 1 the callback holds the symbol, which the no-argument constructor sets
                // to "€".
                String str2 = (String) ((ItemViewHolder) viewHolder).adapter.callback;
                k_2.e("symbol", str2);
                // Negative amounts get the Unicode minus sign U+2212, and positives, including
                // zero, get "+"; -4.5 with "€" reads "−€ 4.50".
                String str3 = bigDecimal.compareTo(BigDecimal.ZERO) < 0 ? "−" : "+";
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{bigDecimal.abs()}, 1));
                textView2.setText(str3 + str2 + " " + format);
                // Deleted transactions are shown struck through in the danger color
                if (cashTransactionEntity.isDeleted) {
                    int color = context.getColor(R.color.bk_danger);
                    textView3.setTextColor(color);
                    textView2.setTextColor(color);
                    // OR-ing 16 adds the strike-through bit and keeps the other paint flags; the
                    // return below skips the reset.
                    textView3.setPaintFlags(textView3.getPaintFlags() | 16);
                    textView2.setPaintFlags(textView2.getPaintFlags() | 16);
                    return;
                }
                // Views are recycled, so a live row must undo a deleted row's styling: ink
                // description, a red or green amount by sign, and & -17 clears the bit that | 16
                // set.
                textView3.setTextColor(context.getColor(R.color.bk_ink));
                textView2.setTextColor(bigDecimal.compareTo(BigDecimal.ZERO) < 0 ? context.getColor(R.color.bk_danger) : context.getColor(R.color.bk_success));
                textView3.setPaintFlags(textView3.getPaintFlags() & (-17));
                textView2.setPaintFlags(textView2.getPaintFlags() & (-17));
                return;
        }
    }

    @Override
    public final j1_2 d(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leftover_input, viewGroup, false);
                // i2 always names the view being looked up, so the exception reports the first one
                // missing.
                int i2 = R.id.accent_bar;
                // accent_bar, info_container and stepper_container are only checked for presence;
                // the binding keeps the root and five other views.
                if (k0_2.i(inflate, R.id.accent_bar) != null) {
                    i2 = R.id.btn_decrement;
                    ImageButton imageButton = (ImageButton) k0_2.i(inflate, R.id.btn_decrement);
                    if (imageButton != null) {
                        i2 = R.id.btn_increment;
                        ImageButton imageButton2 = (ImageButton) k0_2.i(inflate, R.id.btn_increment);
                        if (imageButton2 != null) {
                            i2 = R.id.et_quantity;
                            EditText editText = (EditText) k0_2.i(inflate, R.id.et_quantity);
                            if (editText != null) {
                                i2 = R.id.info_container;
                                if (((LinearLayout) k0_2.i(inflate, R.id.info_container)) != null) {
                                    i2 = R.id.stepper_container;
                                    if (((LinearLayout) k0_2.i(inflate, R.id.stepper_container)) != null) {
                                        i2 = R.id.text_baked_count;
                                        TextView textView = (TextView) k0_2.i(inflate, R.id.text_baked_count);
                                        if (textView != null) {
                                            i2 = R.id.text_product_name;
                                            TextView textView2 = (TextView) k0_2.i(inflate, R.id.text_product_name);
                                            if (textView2 != null) {
                                                return new LeftoverInputViewHolder(this, new ItemLeftoverInputBinding((LinearLayout) inflate, imageButton, imageButton2, editText, textView, textView2));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transaction_summary, viewGroup, false);
                // i3 tracks the lookup in the same way, so the exception names the missing view.
                int i3 = R.id.text_amount;
                TextView textView3 = (TextView) k0_2.i(inflate2, R.id.text_amount);
                if (textView3 != null) {
                    i3 = R.id.text_description;
                    TextView textView4 = (TextView) k0_2.i(inflate2, R.id.text_description);
                    if (textView4 != null) {
                        return new ItemViewHolder(this, new ItemTransactionSummaryBinding((LinearLayout) inflate2, textView3, textView4));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        }
    }

    /**
     * Transaction list constructor: kind 1 with "€" as the symbol, and no other path sets a
     * symbol.
     */
    public CloseAdapter() {
        super(TRANSACTION_DIFF);
        this.kind = 1;
        this.callback = "€";
    }
}

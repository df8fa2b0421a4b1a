/*
 * Binds two kinds of RecyclerView rows for the shift close screens, and the constructor used
 * decides which: leftover-quantity inputs, or read-only cash transaction summaries. The
 * row-creation method d inflates the layout and checks each required child view. The bind method c
 * then fills a holder from the item at its position. For leftover rows, c swaps the holder's
 * QuantityTextWatcher so that edits and stepper clicks flow back through callback, which
 * QuantityTextWatcher casts to ShiftLambda. For transaction rows, callback holds the currency
 * symbol instead, so its type depends on kind.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Kind 0 lists leftover inputs and holds the quantity callback;
 * kind 1 lists transaction summaries and holds the currency symbol.
 */
public final class CloseAdapter extends h0_2 {
    /**
     * Passed to the superclass by the kind 0 constructor; the kind 1 constructor uses
     * TRANSACTION_DIFF instead.
     */
    public static final DiffItemCallback LEFTOVER_DIFF = new DiffItemCallback(5);
    public static final DiffItemCallback TRANSACTION_DIFF = new DiffItemCallback(7);
    /**
     * Is 0 for leftover rows and 1 for transaction rows. Only the two constructors set it, and
     * both c and d branch on it, so they always pick matching layouts and holders.
     */
    public final int kind;
    /**
     * Holds a ShiftLambda for kind 0, which QuantityTextWatcher reads on every edit, and the
     * String currency symbol for kind 1, which is read when formatting amounts. Casting it to the
     * other kind's type throws ClassCastException.
     */
    public Object callback;

    /**
     * Leftover-row adapter; the given lambda receives each product id and its edited quantity.
     */
    public CloseAdapter(ShiftLambda shiftLambda) {
        super(LEFTOVER_DIFF);
        this.kind = 0;
        this.callback = shiftLambda;
    }

    @Override
    public final void c(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                Object item = e(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                LeftoverInputItem leftoverInputItem = (LeftoverInputItem) item;
                ItemLeftoverInputBinding leftoverInputBinding = ((LeftoverInputViewHolder) viewHolder).binding;
                TextView productNameText = leftoverInputBinding.productNameText;
                EditText quantityInput = leftoverInputBinding.quantityInput;
                productNameText.setText(leftoverInputItem.productName);
                leftoverInputBinding.bakedCountText.setText(leftoverInputBinding.root.getContext().getString(R.string.close_step1_baked_format, Integer.valueOf(leftoverInputItem.bakedCount)));
                // Detach the old watcher so setting the text does not report a change
                QuantityTextWatcher oldWatcher = ((LeftoverInputViewHolder) viewHolder).quantityWatcher;
                if (oldWatcher != null) {
                    quantityInput.removeTextChangedListener(oldWatcher);
                }
                // The text is only replaced when it differs, so rebinding a row the user is typing
                // in keeps the cursor where it is. When the text is replaced, the cursor moves to
                // the end, e.g. quantity 12 puts it at position 2.
                String valueOf = String.valueOf(leftoverInputItem.quantity);
                Editable text = quantityInput.getText();
                if (!Intrinsics.areEqual(text != null ? text.toString() : null, valueOf)) {
                    quantityInput.setText(valueOf);
                    quantityInput.setSelection(valueOf.length());
                }
                // A new watcher is created on each bind because it captures this row's item;
                // reusing the old one would report edits against the previously bound product.
                QuantityTextWatcher newWatcher = new QuantityTextWatcher(((LeftoverInputViewHolder) viewHolder).adapter, leftoverInputItem, 0);
                ((LeftoverInputViewHolder) viewHolder).quantityWatcher = newWatcher;
                quantityInput.addTextChangedListener(newWatcher);
                // The stepper listeners only rewrite the EditText text, and that change reaches
                // callback through the watcher attached above. Listener kind 0 decrements and kind
                // 1 increments.
                leftoverInputBinding.decrementButton.setOnClickListener(new QuantityStepClickListener((LeftoverInputViewHolder) viewHolder, 0));
                leftoverInputBinding.incrementButton.setOnClickListener(new QuantityStepClickListener((LeftoverInputViewHolder) viewHolder, 1));
                return;
            default:
                Object item2 = e(position);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                CashTransactionEntity transaction = (CashTransactionEntity) item2;
                ItemTransactionSummaryBinding transactionSummaryBinding = ((ItemViewHolder) viewHolder).binding;
                LinearLayout root = transactionSummaryBinding.root;
                TextView amountText = transactionSummaryBinding.textAmount;
                Context context = root.getContext();
                TextView descriptionText = transactionSummaryBinding.textDescription;
                String description = transaction.description;
                if (description == null) {
                    description = "";
                }
                descriptionText.setText(description);
                BigDecimal amount = new BigDecimal(transaction.amount);
                String str2 = (String) ((ItemViewHolder) viewHolder).adapter.callback;
                Intrinsics.checkNotNullParameter(str2, "symbol");
                // Zero counts as positive. The minus here is a typographic minus sign, not the
                // ASCII hyphen used for variances in CloseStep3Binder.
                String sign = amount.compareTo(BigDecimal.ZERO) < 0 ? "−" : "+";
                // Only the magnitude is formatted, rounded to two places with the default locale's
                // separator, so amount -3.5 with "€" shows "−€ 3.50".
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{amount.abs()}, 1));
                amountText.setText(sign + str2 + " " + format);
                // Deleted transactions are shown struck through in the danger color
                if (transaction.isDeleted) {
                    int color = context.getColor(R.color.bk_danger);
                    descriptionText.setTextColor(color);
                    amountText.setTextColor(color);
                    descriptionText.setPaintFlags(descriptionText.getPaintFlags() | 16);
                    amountText.setPaintFlags(amountText.getPaintFlags() | 16);
                    return;
                }
                descriptionText.setTextColor(context.getColor(R.color.bk_ink));
                // Amounts that are not deleted use the danger color when negative and the success
                // color otherwise, zero included.
                amountText.setTextColor(amount.compareTo(BigDecimal.ZERO) < 0 ? context.getColor(R.color.bk_danger) : context.getColor(R.color.bk_success));
                // Clearing bit 16 undoes the strike-through that a recycled holder may carry over
                // from a deleted row; together with the color resets, this stops reused views from
                // keeping old styling.
                descriptionText.setPaintFlags(descriptionText.getPaintFlags() & (-17));
                amountText.setPaintFlags(amountText.getPaintFlags() & (-17));
                return;
        }
    }

    /**
     * Creates a holder for either kind. It takes no view type, so kind alone picks the layout.
     */
    @Override
    public final RecyclerView.ViewHolder d(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leftover_input, viewGroup, false);
                // missingId always names the view being looked up, so the exception reports the first one
                // missing.
                int missingId = R.id.accent_bar;
                if (ViewBindings.findChildViewById(inflate, R.id.accent_bar) != null) {
                    missingId = R.id.btn_decrement;
                    ImageButton btnDecrement = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_decrement);
                    if (btnDecrement != null) {
                        missingId = R.id.btn_increment;
                        ImageButton btnIncrement = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_increment);
                        if (btnIncrement != null) {
                            missingId = R.id.et_quantity;
                            EditText etQuantity = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_quantity);
                            if (etQuantity != null) {
                                missingId = R.id.info_container;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.info_container)) != null) {
                                    missingId = R.id.stepper_container;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.stepper_container)) != null) {
                                        missingId = R.id.text_baked_count;
                                        TextView textBakedCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_baked_count);
                                        if (textBakedCount != null) {
                                            missingId = R.id.text_product_name;
                                            TextView textProductName = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_product_name);
                                            if (textProductName != null) {
                                                // The accent bar and the two containers are checked
                                                // for presence but are not stored in the binding.
                                                return new LeftoverInputViewHolder(this, new ItemLeftoverInputBinding((LinearLayout) inflate, btnDecrement, btnIncrement, etQuantity, textBakedCount, textProductName));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null; getResourceName turns the recorded
                // id into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transaction_summary, viewGroup, false);
                // missingRowId tracks the lookup in the same way, so the exception names the missing view.
                int missingRowId = R.id.text_amount;
                TextView textAmount = (TextView) ViewBindings.findChildViewById(inflate2, R.id.text_amount);
                if (textAmount != null) {
                    missingRowId = R.id.text_description;
                    TextView textDescription = (TextView) ViewBindings.findChildViewById(inflate2, R.id.text_description);
                    if (textDescription != null) {
                        return new ItemViewHolder(this, new ItemTransactionSummaryBinding((LinearLayout) inflate2, textAmount, textDescription));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingRowId)));
        }
    }

    /**
     * Transaction-row adapter with the currency symbol fixed to "€"; no constructor takes another
     * symbol.
     */
    public CloseAdapter() {
        super(TRANSACTION_DIFF);
        this.kind = 1;
        this.callback = "€";
    }
}

/*
 * Shows one header row per ProductLineItem in an adapter built on h0_2 with DIFF_CALLBACK. d
 * inflates the header layout and wraps it in a ProductViewHolder that points back at this adapter.
 * c fills in the name, quantities, price and line total, attaches two ExpandToggleListener
 * instances, and for ids in expandedProductIds rebuilds the list of entry cells. currencySymbol
 * and expandedProductIds are read on every bind, so a change to either shows in a row only after
 * that row is bound again.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.google.android.flexbox.FlexboxLayout;

import app.data.query.DiffItemCallback;
import app.entity.BakingEntryEntity;

import app.format.CurrencyFormat;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemRevenueProductHeaderBinding;

import java.time.Instant;
import java.util.LinkedHashSet;

import androidx.viewbinding.ViewBindings;

/**
 * Expansion state lives in expandedProductIds rather than in the items, so it survives rebinding and
 * replacing items that keep the same productId.
 */
public final class RevenueAdapter extends h0_2 {
    /**
     * A single static DiffItemCallback instance is shared by every RevenueAdapter and handed to
     * the superclass constructor.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(6);
    /**
     * Passed to CurrencyFormat for both the price and the line total; rows already on screen keep
     * their old text until they are rebound.
     */
    public String currencySymbol = "€";
    /**
     * Holds productId values, and membership means expanded. ExpandToggleListener adds and removes
     * ids here directly.
     */
    public final LinkedHashSet expandedProductIds = new LinkedHashSet();

    public RevenueAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Binds the item at position: it reads expansion from the set, writes the summary texts, sets
     * the chevron angle and listeners, and when the row is expanded replaces the flexbox children
     * with one cell per entry. checkNotNull throws a NullPointerException if no item comes back
     * for the position.
     */
    @Override
    public final void c(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        ProductLineItem productLineItem = (ProductLineItem) e(position);
        Intrinsics.checkNotNull(productLineItem);
        String productId = productLineItem.productId;
        boolean expanded = expandedProductIds.contains(productId);
        // The holder's adapter is this instance, set in d, so the symbol and the listeners refer
        // to the same adapter.
        RevenueAdapter revenueAdapter = productViewHolder.adapter;
        ItemRevenueProductHeaderBinding productHeaderBinding = productViewHolder.binding;
        LinearLayout rowRoot = productHeaderBinding.root;
        FlexboxLayout entriesFlexbox = productHeaderBinding.flexboxEntries;
        ImageButton chevronButton = productHeaderBinding.iconChevron;
        Context context = rowRoot.getContext();
        productHeaderBinding.textProductName.setText(productLineItem.productName);
        int baked = productLineItem.baked;
        int leftover = productLineItem.leftover;
        // Sold is clamped at zero. Baked 10 and leftover 3 give 7, while baked 10 and leftover 12
        // give 0 rather than -2.
        int sold = Math.max(0, baked - leftover);
        productHeaderBinding.textBakedLeftover.setText(context.getString(R.string.shift_detail_qty_detail, Integer.valueOf(baked), Integer.valueOf(leftover), Integer.valueOf(sold)));
        // The price line shows the clamped sold count times the unit price, for example "7 × "
        // followed by the formatted price. The revenue text uses lineTotal as stored and is not
        // recomputed from these values.
        productHeaderBinding.textPrice.setText(sold + " × " + CurrencyFormat.format(productLineItem.price, revenueAdapter.currencySymbol));
        productHeaderBinding.textRevenue.setText(CurrencyFormat.format(productLineItem.lineTotal, revenueAdapter.currencySymbol));
        // The chevron is turned 180 degrees while expanded and returned to 0 when collapsed.
        chevronButton.setRotation(expanded ? 180.0f : 0.0f);
        // New listeners are created on each bind so that they capture this item. A recycled view
        // therefore toggles the product it currently shows.
        chevronButton.setOnClickListener(new ExpandToggleListener(revenueAdapter, productLineItem, 0));
        rowRoot.setOnClickListener(new ExpandToggleListener(revenueAdapter, productLineItem, 1));
        productHeaderBinding.dividerEntries.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // When collapsed, the flexbox is only hidden. Children left from an earlier expanded bind
        // stay in it until the next expanded bind clears them.
        entriesFlexbox.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (expanded) {
            Iterable entries = productLineItem.entries;
            Context entryContext = rowRoot.getContext();
            LayoutInflater inflater = LayoutInflater.from(entryContext);
            // Clearing first stops cells from piling up across rebinds, because every expanded
            // bind rebuilds the children from scratch.
            entriesFlexbox.removeAllViews();
            int color = entryContext.getColor(R.color.bk_product_accent);
            int deletedColor = entryContext.getColor(R.color.bk_danger);
            int index = 0;
            for (Object entryObj : entries) {
                int nextIndex = index + 1;
                // index can become negative only through int overflow. throwIndexOverflow throws,
                // so the throw null line is not reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                BakingEntryEntity entry = (BakingEntryEntity) entryObj;
                // entries after the first are separated by a "+" label
                if (index > 0) {
                    TextView plusLabel = new TextView(entryContext);
                    plusLabel.setText("+");
                    plusLabel.setTextColor(color);
                    plusLabel.setTextSize(2, 18.0f);
                    plusLabel.setPadding(12, 0, 12, 0);
                    entriesFlexbox.addView(plusLabel);
                }
                // Each cell is inflated against the flexbox to get its layout params but is not
                // attached, then added after the optional "+" label. Three entries give five
                // children: cell, +, cell, +, cell.
                View cellView = inflater.inflate(R.layout.item_entry_cell, entriesFlexbox, false);
                // missingId tracks the lookup in progress, so the exception below names the first
                // view the cell lacks.
                int missingId = R.id.text_quantity;
                TextView quantityText = (TextView) ViewBindings.findChildViewById(cellView, R.id.text_quantity);
                if (quantityText != null) {
                    missingId = R.id.text_timestamp;
                    TextView timestampText = (TextView) ViewBindings.findChildViewById(cellView, R.id.text_timestamp);
                    if (timestampText != null) {
                        LinearLayout cellRoot = (LinearLayout) cellView;
                        // timestamp is read as epoch milliseconds and printed with the holder's
                        // formatter. A quantity of 4 shows as "×4".
                        timestampText.setText(productViewHolder.timeFormatter.format(Instant.ofEpochMilli(entry.timestamp)));
                        quantityText.setText("×" + entry.quantity);
                        // deleted entries are shown struck through in the danger color
                        if (entry.isDeleted) {
                            timestampText.setTextColor(deletedColor);
                            quantityText.setTextColor(deletedColor);
                            timestampText.setPaintFlags(timestampText.getPaintFlags() | 16);
                            quantityText.setPaintFlags(quantityText.getPaintFlags() | 16);
                        }
                        entriesFlexbox.addView(cellRoot);
                        // index advances only after a cell has been added; every other path leaves
                        // the loop by throwing.
                        index = nextIndex;
                        continue;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(cellView.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Inflates the header row without attaching it, then looks up seven child views in turn. The
     * first one that is absent ends the chain, and its resource name goes into the
     * NullPointerException. The root is cast to LinearLayout, so the layout's root must be one.
     */
    @Override
    public final RecyclerView.ViewHolder d(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_revenue_product_header, viewGroup, false);
        int missingId = R.id.divider_entries;
        View dividerEntries = ViewBindings.findChildViewById(view, R.id.divider_entries);
        if (dividerEntries != null) {
            missingId = R.id.flexbox_entries;
            FlexboxLayout flexboxEntries = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.flexbox_entries);
            if (flexboxEntries != null) {
                missingId = R.id.icon_chevron;
                ImageButton iconChevron = (ImageButton) ViewBindings.findChildViewById(view, R.id.icon_chevron);
                if (iconChevron != null) {
                    missingId = R.id.text_baked_leftover;
                    TextView textBakedLeftover = (TextView) ViewBindings.findChildViewById(view, R.id.text_baked_leftover);
                    if (textBakedLeftover != null) {
                        missingId = R.id.text_price;
                        TextView textPrice = (TextView) ViewBindings.findChildViewById(view, R.id.text_price);
                        if (textPrice != null) {
                            missingId = R.id.text_product_name;
                            TextView textProductName = (TextView) ViewBindings.findChildViewById(view, R.id.text_product_name);
                            if (textProductName != null) {
                                missingId = R.id.text_revenue;
                                TextView textRevenue = (TextView) ViewBindings.findChildViewById(view, R.id.text_revenue);
                                if (textRevenue != null) {
                                    // Passing this ties every holder to this adapter's currency
                                    // symbol and expansion set.
                                    return new ProductViewHolder(this, new ItemRevenueProductHeaderBinding((LinearLayout) view, dividerEntries, flexboxEntries, iconChevron, textBakedLeftover, textPrice, textProductName, textRevenue));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

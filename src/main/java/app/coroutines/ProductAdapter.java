/*
 * Displays product rows for the management list. d inflates item_product_management, looks up each
 * child view and wraps them in a ProductViewHolder2, throwing if any view is absent. c then fills
 * a holder from the ProductEntity at the position, using the adapter-wide currencySymbol. Edit and
 * archive buttons get fresh ProductActionListeners on each bind, and these call back into the two
 * ProductManagementCallbacks given to the constructor. Archived products are drawn faded, with
 * muted colours and an unarchive icon.
 */
package app.coroutines;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.query.DiffItemCallback;

import app.entity.ProductEntity;

import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductManagementBinding;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;

import java.math.BigDecimal;

import pa.m_2;

import androidx.viewbinding.ViewBindings;

/**
 * ProductAdapter — ListAdapter for the product management list.
 * Binds ProductEntity directly (no projection).
 */
public final class ProductAdapter extends h0_2 {

    /**
     * Static, so one instance is shared by every adapter and passed to the superclass constructor.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(2);

    /**
     * Invoked through ProductActionListener variant 1 when a row's archive button is clicked.
     */
    public final ProductManagementCallbacks onArchive;
    /**
     * Invoked through ProductActionListener variant 0 when a row's edit button is clicked.
     */
    public final ProductManagementCallbacks onEdit;
    /**
     * Starts as the euro sign and is read on each bind, so a new value appears only on rows bound
     * after the change.
     */
    public String currencySymbol;

    public ProductAdapter(ProductManagementCallbacks onEdit, ProductManagementCallbacks onArchive) {
        super(DIFF_CALLBACK);
        this.onEdit = onEdit;
        this.onArchive = onArchive;
        this.currencySymbol = "€";
    }

    /**
     * Binds the product at the given position. Both branches below set every visual property, so a
     * recycled row keeps nothing from the product it showed before.
     */
    @Override
    public final void c(RecyclerView.ViewHolder baseViewHolder, int position) {
        ProductViewHolder2 viewHolder = (ProductViewHolder2) baseViewHolder;
        ProductEntity entity = (ProductEntity) e(position);
        String symbol = this.currencySymbol;
        // The holder's adapter is the one that created it in d, so the listeners below reach this
        // adapter's callbacks.
        ProductAdapter adapter = viewHolder.adapter;
        ItemProductManagementBinding binding = viewHolder.binding;

        View container = binding.root;
        View accentBar = binding.accentBar;
        ImageButton btnArchive = binding.btnArchive;
        ImageButton btnEdit = binding.btnEdit;
        View letterTile = binding.letterTile;
        Context context = container.getContext();

        TextView textLetter = binding.textLetter;
        String productName = entity.name;
        Character firstChar = m_2.k0(productName);
        String letter;
        // Upper-cases the character k0 returns, so 'c' shows as "C". When k0 yields null, the tile
        // shows "?".
        textLetter.setText(firstChar != null && (letter = Character.valueOf(Character.toUpperCase(firstChar.charValue())).toString()) != null ? letter : "?");
        binding.textProductName.setText(productName);
        binding.tvCurrencyPrefix.setText(symbol);

        // The price string is parsed as a decimal; a value that is not a valid number makes the
        // BigDecimal constructor throw NumberFormatException, and the bind fails.
        BigDecimal priceDecimal = new BigDecimal(entity.price);
        // Formats with two decimals in the default locale, rounding half up: "3.5" shows as 3.50
        // and "2.345" as 2.35. Some locales use a comma as the separator.
        binding.textProductPrice.setText(String.format("%.2f", priceDecimal));

        // New listeners are made on each bind because holders are recycled; keeping the old ones
        // would act on the product the row showed before.
        btnEdit.setOnClickListener(new ProductActionListener(adapter, entity, 0));
        btnArchive.setOnClickListener(new ProductActionListener(adapter, entity, 1));

        boolean isArchived = entity.isArchived;

        if (isArchived) {
            // An alpha of 0.75 fades the whole row, its buttons included, for archived products.
            container.setAlpha(0.75f);
            accentBar.setBackgroundResource(R.drawable.bg_accent_muted);
            ColorStateList mutedTint = ColorStateList.valueOf(context.getColor(R.color.bk_border));
            letterTile.setBackgroundTintList(mutedTint);
            btnArchive.setImageResource(R.drawable.ic_unarchive);
            btnArchive.setContentDescription(context.getString(R.string.action_unarchive));
        } else {
            container.setAlpha(1.0f);
            accentBar.setBackgroundResource(R.drawable.bg_accent_bar);
            ColorStateList activeTint = ColorStateList.valueOf(context.getColor(R.color.bk_flour));
            letterTile.setBackgroundTintList(activeTint);
            btnArchive.setImageResource(R.drawable.ic_archive);
            btnArchive.setContentDescription(context.getString(R.string.action_archive));
        }
    }

    @Override
    public final RecyclerView.ViewHolder d(ViewGroup viewGroup) {
        // attachToRoot is false, so the row comes back unattached and the RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_management, viewGroup, false);

        // id of the view being looked up, reported if it is missing
        int missingId = R.id.accent_bar;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced before
        // it, so on failure it names the first absent view. For example, if btn_edit is missing,
        // the chain stops with missingId set to R.id.btn_edit.
        View accentBar = ViewBindings.findChildViewById(view, R.id.accent_bar);
        if (accentBar != null) {
            missingId = R.id.btn_archive;
            ImageButton btnArchive = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_archive);
            if (btnArchive != null) {
                missingId = R.id.btn_edit;
                ImageButton btnEdit = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_edit);
                if (btnEdit != null) {
                    missingId = R.id.letter_tile;
                    FrameLayout letterTile = (FrameLayout) ViewBindings.findChildViewById(view, R.id.letter_tile);
                    if (letterTile != null) {
                        missingId = R.id.text_letter;
                        TextView letterText = (TextView) ViewBindings.findChildViewById(view, R.id.text_letter);
                        if (letterText != null) {
                            missingId = R.id.text_product_name;
                            TextView productNameView = (TextView) ViewBindings.findChildViewById(view, R.id.text_product_name);
                            if (productNameView != null) {
                                missingId = R.id.text_product_price;
                                TextView productPriceView = (TextView) ViewBindings.findChildViewById(view, R.id.text_product_price);
                                if (productPriceView != null) {
                                    missingId = R.id.tv_currency_prefix;
                                    TextView currencyPrefix = (TextView) ViewBindings.findChildViewById(view, R.id.tv_currency_prefix);
                                    if (currencyPrefix != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top-level view must be one.
                                        return new ProductViewHolder2(this, new ItemProductManagementBinding((ConstraintLayout) view, accentBar, btnArchive, btnEdit, letterTile, letterText, productNameView, productPriceView, currencyPrefix));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

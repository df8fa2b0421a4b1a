/*
 * Binds ProductEntity items to list rows. d inflates item_product_catalog, checks its child views
 * by id and wraps them in a ProductViewHolder, and c fills a holder with the item at a position: a
 * one-letter badge, the name, the currency prefix and the price. currencySymbol must be assigned
 * before any row is bound, because c fails its not-null check otherwise.
 */
package app.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import app.data.query.DiffItemCallback;

import c2.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductCatalogBinding;

import kotlin.jvm.internal.Intrinsics;

import app.entity.ProductEntity;

import pa.m_2;

import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.util.Arrays;

public final class ProductCatalogAdapter extends h0_2 {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(1);
    /**
     * Shown in front of every price; a null value makes c throw.
     */
    public String currencySymbol;

    @Override // c2.h0_2
    public final RecyclerView.ViewHolder d(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_catalog, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first missing view.
        int missingId = R.id.accent_bar;
        View accentBar = ViewBindings.findChildViewById(view, R.id.accent_bar);
        if (accentBar != null) {
            missingId = R.id.text_letter;
            TextView textLetter = (TextView) ViewBindings.findChildViewById(view, R.id.text_letter);
            if (textLetter != null) {
                missingId = R.id.text_product_name;
                TextView textProductName = (TextView) ViewBindings.findChildViewById(view, R.id.text_product_name);
                if (textProductName != null) {
                    missingId = R.id.text_product_price;
                    TextView textProductPrice = (TextView) ViewBindings.findChildViewById(view, R.id.text_product_price);
                    if (textProductPrice != null) {
                        missingId = R.id.tv_currency_prefix;
                        TextView tvCurrencyPrefix = (TextView) ViewBindings.findChildViewById(view, R.id.tv_currency_prefix);
                        if (tvCurrencyPrefix != null) {
                            // All five lookups must succeed to get here, and the root is cast to
                            // ConstraintLayout, so the layout's top-level view must be one.
                            return new ProductViewHolder(new ItemProductCatalogBinding((ConstraintLayout) view, textLetter, textProductName, textProductPrice, tvCurrencyPrefix));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // c2.h0_2
    public final void c(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Object item = e(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ProductEntity productEntity = (ProductEntity) item;
        String symbol = this.currencySymbol;
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        ItemProductCatalogBinding binding = productViewHolder.binding;
        String name = productEntity.name;
        Character firstChar = m_2.k0(name);
        String letter;
        // The badge is the character from m_2.k0 in upper case, so 'c' becomes "C"; a null result
        // gives "?".
        if (firstChar == null || (letter = Character.valueOf(Character.toUpperCase(firstChar.charValue())).toString()) == null) {
            letter = "?";
        }
        binding.textLetter.setText(letter);
        binding.textProductName.setText(name);
        binding.tvCurrencyPrefix.setText(symbol);
        // The price is converted to BigDecimal and formatted with %.2f, which rounds half up to
        // two places, so 2.5 is shown as "2.50". String.format without a Locale uses the default
        // locale, so the decimal separator can be a comma.
        binding.textProductPrice.setText(String.format("%.2f", Arrays.copyOf(new Object[]{new BigDecimal(productEntity.price)}, 1)));
    }

    public ProductCatalogAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }
}

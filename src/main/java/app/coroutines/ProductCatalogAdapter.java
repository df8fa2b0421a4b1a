package app.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import app.data.query.DiffItemCallback;

import c2.h0_2;
import c2.j1_2;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.databinding.ItemProductCatalogBinding;

import ia.k_2;

import app.entity.ProductEntity;

import pa.m_2;

import r1.k0_2;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * List adapter that diffs items with DIFF_CALLBACK. currencySymbol must be set before any item is
 * bound, because c() rejects a null symbol.
 */
public final class ProductCatalogAdapter extends h0_2 {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(1);
    public String currencySymbol;

    @Override // c2.h0_2
    public final j1_2 d(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_catalog, viewGroup, false);
        // i always holds the id being looked up, so the exception names the first missing view.
        int i = R.id.accent_bar;
        View accentBar = k0_2.i(view, R.id.accent_bar);
        if (accentBar != null) {
            i = R.id.text_letter;
            TextView textView = (TextView) k0_2.i(view, R.id.text_letter);
            if (textView != null) {
                i = R.id.text_product_name;
                TextView textView2 = (TextView) k0_2.i(view, R.id.text_product_name);
                if (textView2 != null) {
                    i = R.id.text_product_price;
                    TextView textView3 = (TextView) k0_2.i(view, R.id.text_product_price);
                    if (textView3 != null) {
                        i = R.id.tv_currency_prefix;
                        TextView textView4 = (TextView) k0_2.i(view, R.id.tv_currency_prefix);
                        if (textView4 != null) {
                            return new ProductViewHolder(new ItemProductCatalogBinding((ConstraintLayout) view, textView, textView2, textView3, textView4));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // c2.h0_2
    public final void c(j1_2 viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Object item = e(i);
        k_2.d("getItem(...)", item);
        ProductEntity productEntity = (ProductEntity) item;
        String symbol = this.currencySymbol;
        k_2.e("symbol", symbol);
        ItemProductCatalogBinding binding = productViewHolder.binding;
        String name = productEntity.name;
        // The badge shows the name's first character in upper case, e.g. "bread" shows "B". It
        // falls back to "?" when no first character is found.
        Character firstChar = m_2.k0(name);
        String string;
        if (firstChar == null || (string = Character.valueOf(Character.toUpperCase(firstChar.charValue())).toString()) == null) {
            string = "?";
        }
        // The price below is shown with two decimals using the default locale's separator, e.g.
        // 3.5 shows as 3.50.
        TextView textView = (TextView) binding.textLetter;
        textView.setText(string);
        ((TextView) binding.textProductName).setText(name);
        ((TextView) binding.tvCurrencyPrefix).setText(symbol);
        ((TextView) binding.textProductPrice).setText(String.format("%.2f", Arrays.copyOf(new Object[]{new BigDecimal(productEntity.price)}, 1)));
    }

    public ProductCatalogAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }
}

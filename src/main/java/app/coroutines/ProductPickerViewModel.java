/*
 * Provides a search-only product list for a picker. Products come from the repository's
 * observeProductsRaw stream, searchQuery starts empty, and results is a MediatorLiveData with both
 * as sources, each wrapped in a CallbackObserver around a ProductCatalogObserver. applyFilter
 * keeps the products whose name contains the query and publishes them, with no archived split.
 */
package app.coroutines;

import androidx.lifecycle.FlowLiveDataConversions;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.d1_2;

import app.entity.ProductEntity;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import java.util.ArrayList;
import java.util.List;

import pa.m_2;

public final class ProductPickerViewModel extends AndroidViewModel {
    public final LiveData products;
    public final MutableLiveData searchQuery;
    public final MediatorLiveData results;

    public static final void applyFilter(ProductPickerViewModel viewModel, MediatorLiveData mediator) {
        Iterable<ProductEntity> matches = (List) viewModel.products.getValue();
        if (matches == null) {
            // Nothing is published until the product stream has emitted a value.
            return;
        }
        String rawQuery = (String) viewModel.searchQuery.getValue();
        String query = m_2.B0(rawQuery == null ? "" : rawQuery).toString();
        // An empty query publishes the source list object itself; a non-empty one publishes a new
        // filtered list.
        if (query.length() != 0) {
            ArrayList<ProductEntity> named = new ArrayList<>();
            for (ProductEntity product : matches) {
                // case-insensitive substring match on the name
                if (m_2.g0(product.name, query, true)) {
                    named.add(product);
                }
            }
            matches = named;
        }
        mediator.setValue(matches);
    }

    public ProductPickerViewModel(Application app) {
        super(app);

        products = FlowLiveDataConversions.asLiveData(((JalvonexFlowApplication) app).getContainer().productRepository.observeProductsRaw());
        searchQuery = new MutableLiveData("");

        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        ProductCatalogObserver productsObserver = new ProductCatalogObserver(this, mediatorLiveData, 0);
        mediatorLiveData.addSource(products, new CallbackObserver(productsObserver, 0));
        ProductCatalogObserver queryObserver = new ProductCatalogObserver(this, mediatorLiveData, 1);
        mediatorLiveData.addSource(searchQuery, new CallbackObserver(queryObserver, 0));
        results = mediatorLiveData;

    }
}

/*
 * Combines three LiveData inputs into the results mediator: the repository's product stream, a
 * search string that starts empty, and an archived flag that starts false. Each input is
 * registered as a mediator source through a CallbackObserver around a ProductFilterObserver. Every
 * change runs applyFilter, which splits products by archived state, narrows them by the query and
 * publishes the list to results.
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

import app.sync.SyncDelegate;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import java.util.ArrayList;
import java.util.List;

import pa.m_2;

/**
 * ProductManagementViewModel.
 *
 * Provides a reactive list of products for the Product Management screen,
 * limited to either archived or active products and filtered by a name substring.
 */
public final class ProductManagementViewModel extends AndroidViewModel {
    public final SyncDelegate repository;

    public final LiveData products;

    public final MutableLiveData searchQuery;

    public final MutableLiveData showArchived;

    public final MediatorLiveData results;

    public ProductManagementViewModel(Application app) {
        super(app);
        // The Application must be a JalvonexFlowApplication, or this cast throws
        // ClassCastException.
        this.repository = ((JalvonexFlowApplication) app).getContainer().productRepository;
        this.products = FlowLiveDataConversions.asLiveData(this.repository.observeProducts());
        this.searchQuery = new MutableLiveData("");
        this.showArchived = new MutableLiveData(Boolean.FALSE);
        final MediatorLiveData mediatorLiveData = new MediatorLiveData();

        // The mediator is handed to each observer directly, since the results field is assigned
        // only after all sources are added.
        ProductFilterObserver productsObserver = new ProductFilterObserver(this, mediatorLiveData, 0);
        mediatorLiveData.addSource(this.products, new CallbackObserver(productsObserver, 2));
        final ProductFilterObserver archivedObserver = new ProductFilterObserver(this, mediatorLiveData, 1);
        mediatorLiveData.addSource(this.showArchived, new CallbackObserver(archivedObserver, 2));
        final ProductFilterObserver queryObserver = new ProductFilterObserver(this, mediatorLiveData, 2);
        mediatorLiveData.addSource(this.searchQuery, new CallbackObserver(queryObserver, 2));

        this.results = mediatorLiveData;
    }

    public static final void applyFilter(ProductManagementViewModel viewModel, final MediatorLiveData results) {
        Iterable<ProductEntity> products = (List) viewModel.products.getValue();
        // Until the product stream has emitted, nothing is published and results keeps whatever
        // value it had.
        if (products == null) {
            return;
        }

        ArrayList<ProductEntity> visible;
        Boolean archivedFlag = (Boolean) viewModel.showArchived.getValue();
        // A null flag counts as false and a null query as empty, so missing values show active
        // products with no name filter.
        boolean showArchived = archivedFlag != null ? archivedFlag.booleanValue() : false;
        String rawQuery = (String) viewModel.searchQuery.getValue();
        String searchQuery = m_2.B0(rawQuery == null ? "" : rawQuery).toString();

        if (showArchived) {
            visible = new ArrayList<>();
            for(ProductEntity product : products) {
                if (product.isArchived) {
                    visible.add(product);
                }
            }
        } else {
            visible = new ArrayList<>();
            for(ProductEntity product : products) {
                if (!product.isArchived) {
                    visible.add(product);
                }
            }
        }

        // Example: with Bread and Cake active, Bagel archived, showArchived false and query "b",
        // the first pass leaves Bread and Cake and this step leaves only Bread.
        if (searchQuery.length() != 0) {
            ArrayList<ProductEntity> filtered = new ArrayList<>();
            int size = visible.size();
            for (int i = 0; i < size; i++) {
                ProductEntity product = visible.get(i);
                // case-insensitive substring match on the name
                if (m_2.g0(product.name, searchQuery, true)) {
                    filtered.add(product);
                }
            }
            visible = filtered;
        }

        // setValue must run on the main thread, which holds because LiveData delivers source
        // changes there. A new list is set on every run, even when its contents are unchanged.
        results.setValue(visible);
    }
}

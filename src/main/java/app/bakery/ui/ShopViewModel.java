/*
 * Backs the shop screen. It turns repository flows for the open shift, gate lock state, products
 * and staff into LiveData, and derives shift-scoped streams from activeShift through LogBakeLoader
 * instances of different kinds. Products, catalog ids and baking entries are the sources of one
 * mediator, and that mediator together with searchQuery are the sources of a second.
 * rebuildSummary and applySearchFilter compute values of the kind those mediators hold from the
 * current LiveData contents and write them to a given target. All streams are set up in the
 * constructor, and each reads fields assigned before it, so the assignment order matters.
 */
package app.bakery.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.d1_2;

import app.coroutines.CallbackObserver;
import app.entity.ProductEntity;
import sorting.ProductComparator;
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import di.AppComponent;
import coroutines.CoroutineLauncher;
import app.data.query.DbQueryFunction;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ShopViewModel extends AndroidViewModel {
    public final AppComponent container;
    public final LiveData activeShift;
    public final LiveData lockState;
    public final MediatorLiveData headerInfo;
    public final MutableLiveData productNames;
    public final MediatorLiveData bakingEntries;
    public final MediatorLiveData cashTransactions;
    public final MediatorLiveData cashNet;
    public final MediatorLiveData cashInTotal;
    public final MediatorLiveData cashOutTotal;
    public final LiveData products;
    public final MediatorLiveData catalogIds;
    public final MediatorLiveData allSummaries;
    public final MutableLiveData searchQuery;
    public final MediatorLiveData summary;
    public final LiveData bakersList;

    public ShopViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // The application must be a JalvonexFlowApplication, or this cast throws ClassCastException.
        this.container = ((JalvonexFlowApplication) application).getContainer();
        // Each repository flow becomes LiveData here; activeShift has to exist before the
        // shift-scoped streams below are built from it.
        this.activeShift = FlowLiveDataConversions.asLiveData(this.container.shiftRepository.observeOpenShift());
        this.lockState = FlowLiveDataConversions.asLiveData(this.container.gateRepository.observeState());
        this.headerInfo = d1_2.j(this.activeShift, new LogBakeLoader(this, 0));
        // Starts as an empty map so readers get a map before the first product list arrives;
        // StateCollector kind 0 later replaces it with id-to-name entries.
        this.productNames = new MutableLiveData(MapsKt.emptyMap());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ShiftMapCollector(this, null, 0), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ShiftMapCollector(this, null, 1), 3);
        // Baking entries pass through two LogBakeLoader stages: kind 2 on the active shift, then
        // kind 3 on that result.
        this.bakingEntries = d1_2.j(d1_2.j(this.activeShift, new LogBakeLoader(this, 2)), new LogBakeLoader(this, 3));
        d1_2.h(this.bakingEntries, new DbQueryFunction(6));
        this.cashTransactions = d1_2.j(this.activeShift, new LogBakeLoader(this, 4));
        // Net, cash-in and cash-out totals are three separate mediators over the same transaction
        // list, each with its own DbQueryFunction kind.
        this.cashNet = d1_2.h(this.cashTransactions, new DbQueryFunction(7));
        this.cashInTotal = d1_2.h(this.cashTransactions, new DbQueryFunction(3));
        this.cashOutTotal = d1_2.h(this.cashTransactions, new DbQueryFunction(4));
        this.products = FlowLiveDataConversions.asLiveData(this.container.productRepository.observeProducts());
        this.catalogIds = d1_2.j(this.activeShift, new LogBakeLoader(this, 1));
        // Rebuilt whenever products, listed ids or active entries change
        MediatorLiveData combined = new MediatorLiveData();
        LogBakeRefresher productsUpdater = new LogBakeRefresher(this, combined, 0);
        combined.addSource(this.products, new CallbackObserver(productsUpdater, 5));
        LogBakeRefresher catalogUpdater = new LogBakeRefresher(this, combined, 1);
        combined.addSource(this.catalogIds, new CallbackObserver(catalogUpdater, 5));
        LogBakeRefresher entriesUpdater = new LogBakeRefresher(this, combined, 2);
        combined.addSource(this.bakingEntries, new CallbackObserver(entriesUpdater, 5));
        this.allSummaries = combined;
        // The query starts empty, which applySearchFilter treats as no filter.
        this.searchQuery = new MutableLiveData("");
        // Summary narrowed down by the search query
        MediatorLiveData filtered = new MediatorLiveData();
        LogBakeRefresher summaryUpdater = new LogBakeRefresher(this, filtered, 3);
        // Uses allSummaries, which is why that field is assigned on the line before.
        filtered.addSource(this.allSummaries, new CallbackObserver(summaryUpdater, 5));
        LogBakeRefresher queryUpdater = new LogBakeRefresher(this, filtered, 4);
        filtered.addSource(this.searchQuery, new CallbackObserver(queryUpdater, 5));
        this.summary = filtered;
        this.bakersList = FlowLiveDataConversions.asLiveData(this.container.staffRepository.observeStaff());
    }

    /**
     * Publishes nothing until allSummaries has a value.
     */
    public static final void applySearchFilter(ShopViewModel shopViewModel, MediatorLiveData target) {
        Iterable list = (List) shopViewModel.allSummaries.getValue();
        if (list == null) {
            return;
        }
        // A null query counts as empty. Only a query that is still non-empty after
        // StringUtils.trim filters; otherwise the full list is published unchanged.
        String query = (String) shopViewModel.searchQuery.getValue();
        String trimmed = StringUtils.trim(query == null ? "" : query).toString();
        if (trimmed.length() != 0) {
            ArrayList matches = new ArrayList<>();
            // Keeps matching groups in their original order, testing each productName against the
            // trimmed query with StringUtils.contains.
            for (Object next : list) {
                if (StringUtils.contains(((ProductBakingGroup) next).productName, trimmed, true)) {
                    matches.add(next);
                }
            }
            list = matches;
        }
        target.setValue(list);
    }

    /**
     * Publishes nothing until both products and catalogIds have values, while missing baking
     * entries count as an empty list. For each product whose id is listed, in product-list order,
     * it emits a ProductBakingGroup with the id, the name, the summed quantity of non-deleted
     * entries and all of that product's entries sorted with ProductComparator kind 3.
     */
    public static final void rebuildSummary(ShopViewModel shopViewModel, MediatorLiveData target) {
        Iterable productList = (List) shopViewModel.products.getValue();
        if (productList != null) {
            Collection listedIds = (Collection) shopViewModel.catalogIds.getValue();
            if (listedIds != null) {
                Iterable entries = (List) shopViewModel.bakingEntries.getValue();
                Iterable empty = CollectionsKt.emptyList();
                Iterable allEntries = entries == null ? empty : entries;
                // Entries grouped by product id
                LinkedHashMap entriesByProduct = new LinkedHashMap<>();
                for (Object next : allEntries) {
                    String productId = ((BakingEntryWithProduct) next).entry.productId;
                    Object group = entriesByProduct.get(productId);
                    if (group == null) {
                        group = new ArrayList<>();
                        entriesByProduct.put(productId, group);
                    }
                    ((List) group).add(next);
                }
                ArrayList listedProducts = new ArrayList<>();
                for (Object next : productList) {
                    if (listedIds.contains(((ProductEntity) next).id)) {
                        listedProducts.add(next);
                    }
                }
                ArrayList summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listedProducts, 10));
                int size = listedProducts.size();
                int index = 0;
                while (index < size) {
                    Object next = listedProducts.get(index);
                    index++;
                    ProductEntity productEntity = (ProductEntity) next;
                    Iterable productEntries = (List) entriesByProduct.get(productEntity.id);
                    // A listed product with no entries still gets a group, with total 0 and an
                    // empty entry list.
                    if (productEntries == null) {
                        productEntries = empty;
                    }
                    String id = productEntity.id;
                    String name = productEntity.name;
                    // Deleted entries are left out of the total but kept in the sorted list. For
                    // quantities 5, 3 (deleted) and 2, the total is 7 and the group holds three
                    // entries.
                    ArrayList activeList = new ArrayList<>();
                    for (Object entry : productEntries) {
                        if (!((BakingEntryWithProduct) entry).entry.isDeleted) {
                            activeList.add(entry);
                        }
                    }
                    int activeSize = activeList.size();
                    int total = 0;
                    int position = 0;
                    while (position < activeSize) {
                        Object entry = activeList.get(position);
                        position++;
                        total += ((BakingEntryWithProduct) entry).entry.quantity;
                    }
                    List sortedEntries = CollectionsKt.sortedWith(productEntries, new ProductComparator(3));
                    summaries.add(new ProductBakingGroup(id, name, total, sortedEntries));
                }
                target.setValue(summaries);
                return;
            }
        }
    }
}

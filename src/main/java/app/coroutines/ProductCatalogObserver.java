/*
 * Adapts ProductPickerViewModel.applyFilter to a one-argument callback. The incoming value obj is
 * never read; each call re-applies the filter to the captured MediatorLiveData. Both branches do
 * the same thing, so kind does not change the result.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

public final class ProductCatalogObserver implements Function1 {
    public final MediatorLiveData filter;
    public final int kind;
    public final ProductPickerViewModel viewModel;

    public ProductCatalogObserver(ProductPickerViewModel productPickerViewModel, MediatorLiveData filter, int kind) {
        this.kind = kind;
        this.viewModel = productPickerViewModel;
        this.filter = filter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProductPickerViewModel.applyFilter(this.viewModel, this.filter);
                return Unit.INSTANCE;
            default:
                ProductPickerViewModel.applyFilter(this.viewModel, this.filter);
                return Unit.INSTANCE;
        }
    }
}

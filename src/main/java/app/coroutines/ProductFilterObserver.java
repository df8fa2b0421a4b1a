/*
 * Source callback for ProductManagementViewModel's result mediator. One instance is registered per
 * source (0 for the product list, 1 for the archived flag, 2 for the search text), and each
 * re-runs applyFilter with the view model and mediator it was built with.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

public final class ProductFilterObserver implements Function1 {
    public final int variant;
    public final ProductManagementViewModel viewModel;
    public final MediatorLiveData results;

    public ProductFilterObserver(ProductManagementViewModel productManagementViewModel, MediatorLiveData results, int variant) {
        this.variant = variant;
        this.viewModel = productManagementViewModel;
        this.results = results;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the value to its source's type, but applyFilter reads the current
        // values of all three sources from the view model, so any change recomputes from the full
        // state.
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                ProductManagementViewModel.applyFilter(this.viewModel, this.results);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                ProductManagementViewModel.applyFilter(this.viewModel, this.results);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                ProductManagementViewModel.applyFilter(this.viewModel, this.results);
                return Unit.INSTANCE;
        }
    }
}

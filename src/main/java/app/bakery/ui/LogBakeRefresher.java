/*
 * Called with a new value from a source and recomputes the shop view model's output into the same
 * MediatorLiveData. Modes 0, 1 and 2 call rebuildSummary, and mode 3 and every other value call
 * applySearchFilter.
 */
package app.bakery.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;
import java.util.List;

public final class LogBakeRefresher implements Function1 {
    public final int mode;
    public final ShopViewModel viewModel;
    public final MediatorLiveData liveData;

    public LogBakeRefresher(ShopViewModel viewModel, MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.mode) {
            case 0:
                // The value is only cast, which throws ClassCastException on a wrong type; each
                // handler gets the view model and liveData, not the value.
                List products = (List) result;
                ShopViewModel.rebuildSummary(this.viewModel, this.liveData);
                break;
            case 1:
                Collection ids = (Collection) result;
                ShopViewModel.rebuildSummary(this.viewModel, this.liveData);
                break;
            case 2:
                List entries = (List) result;
                ShopViewModel.rebuildSummary(this.viewModel, this.liveData);
                break;
            case 3:
                List summaries = (List) result;
                ShopViewModel.applySearchFilter(this.viewModel, this.liveData);
                break;
            default:
                String query = (String) result;
                ShopViewModel.applySearchFilter(this.viewModel, this.liveData);
                break;
        }
        // Returns Unit because Function1 must produce an object result.
        return Unit.INSTANCE;
    }
}

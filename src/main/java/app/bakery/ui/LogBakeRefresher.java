package app.bakery.ui;

import androidx.lifecycle.m0_2;

import java.util.List;
import java.util.Set;

/**
 * The incoming value is never used, and each mode only triggers a rebuild from the view model's
 * current state. Modes 0 to 2 rebuild product summaries; mode 3 and the default reapply the search
 * filter. The casts still throw if a value of another type arrives.
 */
public final class LogBakeRefresher implements ha.l_2 {
    public final int mode;
    public final ShopViewModel viewModel;
    public final m0_2 liveData;

    public LogBakeRefresher(ShopViewModel shopViewModel, m0_2 liveData, int mode) {
        this.mode = mode;
        this.viewModel = shopViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.mode) {
            case 0:
                List list = (List) result;
                ShopViewModel.buildProductSummaries(this.viewModel, this.liveData);
                break;
            case 1:
                Set ids = (Set) result;
                ShopViewModel.buildProductSummaries(this.viewModel, this.liveData);
                break;
            case 2:
                List staff = (List) result;
                ShopViewModel.buildProductSummaries(this.viewModel, this.liveData);
                break;
            case 3:
                List filtered = (List) result;
                ShopViewModel.applySearchFilter(this.viewModel, this.liveData);
                break;
            default:
                String q = (String) result;
                ShopViewModel.applySearchFilter(this.viewModel, this.liveData);
                break;
        }
        return t9.w_2.a;
    }
}

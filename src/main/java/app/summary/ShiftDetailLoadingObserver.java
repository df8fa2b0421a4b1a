package app.summary;

import app.binding.ShiftDetailBinding;
import app.functions.BatchClickCallback;
import app.lang.Unit;
import app.runtime.BooleanFlag;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

public final class ShiftDetailLoadingObserver implements BatchClickCallback {
    public final ShiftDetailFragment fragment;
    public final boolean closeWhenHidden;
    public final BooleanFlag state;

    public ShiftDetailLoadingObserver(ShiftDetailFragment shiftDetailFragment, boolean closeWhenHidden, BooleanFlag state) {
        this.fragment = shiftDetailFragment;
        this.closeWhenHidden = closeWhenHidden;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Boolean.
        boolean loading = ((Boolean) obj).booleanValue();
        ShiftDetailFragment shiftDetailFragment = this.fragment;
        ShiftDetailBinding binding = shiftDetailFragment.binding;
        // 0 is VISIBLE and 8 is GONE; the loading and content views are never shown together.
        binding.loadingView.setVisibility(loading ? 0 : 8);
        ShiftDetailBinding contentBinding = shiftDetailFragment.binding;
        contentBinding.contentView.setVisibility(((Boolean) obj).booleanValue() ? 8 : 0);
        // checkLicense runs once, the first time loading ends with closeWhenHidden set; the shared
        // flag blocks repeats.
        if (!loading && this.closeWhenHidden) {
            BooleanFlag flag = this.state;
            if (!flag.value) {
                flag.value = true;
                shiftDetailFragment.checkLicense();
            }
        }
        return Unit.INSTANCE;
    }
}

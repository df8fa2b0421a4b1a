/*
 * Reacts to each loading flag by showing the loading view and hiding the content while it is true,
 * and the reverse while it is false. When closeWhenHidden is set, the first false value also calls
 * the fragment's checkLicense. The BooleanRef records that this call has run, so later false
 * values do not repeat it.
 */
package app.summary;

import android.view.View;
import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

public final class ShiftDetailLoadingObserver implements Function1 {
    public final ShiftDetailFragment fragment;
    public final boolean closeWhenHidden;
    public final Ref.BooleanRef state;

    public ShiftDetailLoadingObserver(ShiftDetailFragment shiftDetailFragment, boolean closeWhenHidden, Ref.BooleanRef state) {
        this.fragment = shiftDetailFragment;
        this.closeWhenHidden = closeWhenHidden;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean loading = ((Boolean) obj).booleanValue();
        ShiftDetailFragment shiftDetailFragment = this.fragment;
        FragmentShiftDetailBinding binding = shiftDetailFragment.getBinding();
        binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        FragmentShiftDetailBinding contentBinding = shiftDetailFragment.getBinding();
        contentBinding.contentView.setVisibility(((Boolean) obj).booleanValue() ? View.GONE : View.VISIBLE);
        // Only a finished load triggers the check, never the start of one.
        if (!loading && this.closeWhenHidden) {
            Ref.BooleanRef flag = this.state;
            if (!flag.element) {
                flag.element = true;
                shiftDetailFragment.checkLicense();
            }
        }
        return Unit.INSTANCE;
    }
}

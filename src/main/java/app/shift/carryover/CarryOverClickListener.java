package app.shift.carryover;

import android.os.BaseBundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;

import ia.k_2;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import sa.v_2;

/**
 * Click handler for the carry-over screen's buttons. The mode value picks the action.
 */
public final class CarryOverClickListener implements View.OnClickListener {
    public final int mode;
    public final CarryOverFragment fragment;

    public CarryOverClickListener(CarryOverFragment carryOverFragment, int i) {
        this.mode = i;
        this.fragment = carryOverFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 navigates back, 1 resets every quantity to zero, any other saves the carry-over
        switch (this.mode) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            case 1:
                n0_2 itemsLiveData = this.fragment.getViewModel()._items;
                List<CarryOverItem> list = (List) itemsLiveData.d();
                ArrayList<CarryOverItem> resetItems;
                // If no list is present yet, null is posted back and the value stays empty.
                if (list != null) {
                    resetItems = new ArrayList<>(list.size());
                    for (CarryOverItem carryOverItem : list) {
                        // Each item is replaced by a copy with quantity 0. Order, ids and names
                        // are kept.
                        resetItems.add(CarryOverItem.copy(carryOverItem, 0));
                    }
                } else {
                    resetItems = null;
                }
                itemsLiveData.k(resetItems);
                break;
            default:
                CarryOverFragment carryOverFragment = this.fragment;
                BaseBundle bundle = carryOverFragment.getArguments();
                // Saving does nothing unless a staffId argument is present.
                if (bundle != null) {
                    String string = bundle.getString("staffId");
                    if (string != null) {
                        BaseBundle bundle2 = carryOverFragment.getArguments();
                        String deposit = bundle2 != null ? bundle2.getString("deposit") : null;
                        // A missing deposit argument is taken as 0.00.
                        BigDecimal bigDecimal = new BigDecimal(deposit != null ? deposit : "0.00");
                        BaseBundle bundle3 = carryOverFragment.getArguments();
                        String strEmpty = bundle3 != null ? bundle3.getString("shiftDate") : null;
                        if (strEmpty == null) {
                            strEmpty = "";
                        }
                        // A missing or empty shiftDate falls back to today. Any other value must
                        // be in ISO-8601 form, as written by LocalDate.toString.
                        LocalDate now = strEmpty.length() > 0 ? LocalDate.parse(strEmpty) : LocalDate.now();
                        CarryOverViewModel viewModel = carryOverFragment.getViewModel();
                        k_2.b(now);
                        CarryOverNavCallback carryOverNavCallback = new CarryOverNavCallback(carryOverFragment, 0);
                        CarryOverNavCallback carryOverNavCallback2 = new CarryOverNavCallback(carryOverFragment, 1);
                        // The flag is set before the coroutine starts, so the button is disabled
                        // by the time the save runs.
                        viewModel._saving.k(Boolean.TRUE);
                        // The pop-to-home callback (mode 1) is passed before the open-active-shift
                        // callback (mode 0). Swapping them swaps the destinations.
                        v_2.q(d1_2.g(viewModel), null, null, new CarryOverSaveCoroutine(now, viewModel, string, bigDecimal, carryOverNavCallback2, carryOverNavCallback, null), 3);
                        break;
                    }
                }
                break;
        }
    }
}

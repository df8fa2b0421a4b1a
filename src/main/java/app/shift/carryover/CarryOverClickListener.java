/*
 * Handles the clicks on the carry-over screen, with the action chosen by the mode fixed at
 * construction. One mode leaves the screen. Another replaces the list in the view model's _items
 * with copies whose quantity is 0. Every other mode starts the save: it reads staffId, deposit and
 * shiftDate from the fragment's arguments, passes TRUE to the view model's _saving, and launches a
 * CarryOverSaveCoroutine in the view model's scope. That coroutine receives two
 * CarryOverNavCallback instances, one opening the active shift and one popping back to home.
 */
package app.shift.carryover;

import androidx.lifecycle.ViewModelKt;
import android.os.BaseBundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.open.CarryOverFragment;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import coroutines.CoroutineLauncher;

public final class CarryOverClickListener implements View.OnClickListener {
    public final int mode;
    public final CarryOverFragment fragment;

    public CarryOverClickListener(CarryOverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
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
                // A null list stays null, and an empty list gives an empty copy.
                List<CarryOverItem> items = (List) itemsLiveData.d();
                ArrayList<CarryOverItem> resetItems;
                if (items != null) {
                    resetItems = new ArrayList<>(items.size());
                    for (CarryOverItem item : items) {
                        // CarryOverItem fields are final, so each item is rebuilt with the same id
                        // and name and quantity 0.
                        resetItems.add(CarryOverItem.copy(item, 0));
                    }
                } else {
                    resetItems = null;
                }
                // A new list object, not an edited one, is handed back to the same holder.
                itemsLiveData.k(resetItems);
                break;
            default:
                CarryOverFragment fragment = this.fragment;
                BaseBundle args = fragment.getArguments();
                // Without arguments, or without a staffId, the click does nothing.
                if (args != null) {
                    String staffId = args.getString("staffId");
                    if (staffId != null) {
                        BaseBundle depositArgs = fragment.getArguments();
                        String depositText = depositArgs != null ? depositArgs.getString("deposit") : null;
                        // A missing deposit falls back to "0.00". A present one must parse as a
                        // BigDecimal, or the constructor throws NumberFormatException.
                        BigDecimal deposit = new BigDecimal(depositText != null ? depositText : "0.00");
                        BaseBundle dateArgs = fragment.getArguments();
                        String shiftDateText = dateArgs != null ? dateArgs.getString("shiftDate") : null;
                        if (shiftDateText == null) {
                            shiftDateText = "";
                        }
                        // An absent or empty shiftDate means today. Any other text must be in ISO
                        // yyyy-MM-dd form, or parse throws DateTimeParseException.
                        LocalDate shiftDate = shiftDateText.length() > 0 ? LocalDate.parse(shiftDateText) : LocalDate.now();
                        CarryOverViewModel viewModel = fragment.getViewModel();
                        Intrinsics.checkNotNull(shiftDate);
                        // Mode 0 navigates to the active shift screen and mode 1 pops back to
                        // home.
                        CarryOverNavCallback openActiveShift = new CarryOverNavCallback(fragment, 0);
                        CarryOverNavCallback popToHome = new CarryOverNavCallback(fragment, 1);
                        // The flag is set before the launch. While it is true,
                        // CarryOverItemsCallback in its non-zero mode keeps the confirm button
                        // disabled.
                        viewModel._saving.k(Boolean.TRUE);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CarryOverSaveCoroutine(shiftDate, viewModel, staffId, deposit, popToHome, openActiveShift, null), 3);
                        break;
                    }
                }
                break;
        }
    }
}

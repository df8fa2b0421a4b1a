/*
 * Handles the day detail screen's shift actions and progress indicator with one Function1 class,
 * picked by a type code. Types 0 and 2 both navigate to the shift detail screen with the shift id.
 * Type 2 also sets autoEdit to true. Type 1 starts a coroutine in the fragment's lifecycle scope
 * with the shift id. Any other type takes a Boolean and shows or hides the progress bar.
 */
package app.summary;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.lifecycle.c_2;
import androidx.lifecycle.d1_2;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.DayDetailFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentDayDetailBinding;

import coroutines.CoroutineLauncher;
import kotlin.Unit;

public final class ShiftCardCallback implements Function1 {
    public final int type;
    public final DayDetailFragment fragment;

    public ShiftCardCallback(DayDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the type code: a String shift id for 0 to 2, a Boolean for any
        // other code. A mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                String shiftId = (String) obj;
                Intrinsics.checkNotNullParameter(shiftId, "shiftId");
                NavController navController = NavHostFragment.findNavController(this.fragment);
                Bundle bundle = new Bundle();
                bundle.putString("shiftId", shiftId);
                navController.navigate(R.id.action_day_detail_to_shift_detail, bundle, null);
                return Unit.INSTANCE;
            case 1:
                String printShiftId = (String) obj;
                Intrinsics.checkNotNullParameter(printShiftId, "shiftId");
                // The coroutine is tied to the fragment's lifecycle scope and gets the fragment
                // and the id along with the code 28.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new c_2(this.fragment, printShiftId, null, 28), 3);
                return Unit.INSTANCE;
            case 2:
                String editShiftId = (String) obj;
                Intrinsics.checkNotNullParameter(editShiftId, "shiftId");
                NavController editNavController = NavHostFragment.findNavController(this.fragment);
                Bundle editBundle = new Bundle();
                editBundle.putString("shiftId", editShiftId);
                // Only this flag separates the edit route from the plain card route, which omits
                // it.
                editBundle.putBoolean("autoEdit", true);
                editNavController.navigate(R.id.action_day_detail_to_shift_detail, editBundle, null);
                return Unit.INSTANCE;
            default:
                // Unboxing a null value throws. The binding check below also throws if the
                // fragment's view binding is null.
                boolean loading = ((Boolean) obj).booleanValue();
                FragmentDayDetailBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
        }
    }
}

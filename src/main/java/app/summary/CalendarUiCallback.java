/*
 * One Function1 class serves two roles in the shift history screen, picked by the type code given
 * at construction. Type 0 takes a date string and navigates to the day detail screen with it. Any
 * other type takes a Boolean and shows or hides the progress bar.
 */
package app.summary;

import android.view.View;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftHistoryFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentShiftHistoryBinding;

import kotlin.Unit;

public final class CalendarUiCallback implements Function1 {
    public final int type;
    public final ShiftHistoryFragment fragment;

    public CalendarUiCallback(ShiftHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the type code: a String for 0, a Boolean
        // otherwise. Otherwise the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                String dateIso = (String) obj;
                Intrinsics.checkNotNullParameter(dateIso, "dateIso");
                NavController navController = NavHostFragment.findNavController(this.fragment);
                Bundle bundle = new Bundle();
                bundle.putString("dateIso", dateIso);
                // The date goes under the key "dateIso", which the destination must read with the
                // same key.
                navController.navigate(R.id.action_history_to_day_detail, bundle, null);
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if the value is null.
                boolean loading = ((Boolean) obj).booleanValue();
                FragmentShiftHistoryBinding binding = this.fragment.getBinding();
                // Throws if the fragment's binding is null, so this path is only safe while the
                // fragment's view exists.
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
        }
    }
}

package app.bakery.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;

/**
 * Opens the suggestion list on tap without any typing. Both which values behave identically.
 */
public final class DropdownClickListener implements View.OnClickListener {

    public final int which;

    public final DialogEditShiftBinding binding;

    public DropdownClickListener(DialogEditShiftBinding fragmentPinResetBinding, int i) {
        this.which = i;
        this.binding = fragmentPinResetBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                ((AutoCompleteTextView) this.binding.dropdown).showDropDown();
                break;
            default:
                ((AutoCompleteTextView) this.binding.dropdown).showDropDown();
                break;
        }
    }
}

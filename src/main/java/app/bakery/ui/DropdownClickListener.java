package app.bakery.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.pinreset.FragmentPinResetBinding;

/**
 * Opens the suggestion list on tap without any typing. Both which values behave identically.
 */
public final class DropdownClickListener implements View.OnClickListener {

    public final int which;

    public final FragmentPinResetBinding binding;

    public DropdownClickListener(FragmentPinResetBinding fragmentPinResetBinding, int i) {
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

/*
 * Opens the edit-shift dialog's dropdown when its view is clicked; both values of which make the
 * same call, so the index changes nothing.
 */
package app.bakery.ui;

import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;

public final class DropdownClickListener implements View.OnClickListener {

    public final int which;

    public final DialogEditShiftBinding binding;

    public DropdownClickListener(DialogEditShiftBinding binding, int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                this.binding.dropdown.showDropDown();
                break;
            default:
                this.binding.dropdown.showDropDown();
                break;
        }
    }
}

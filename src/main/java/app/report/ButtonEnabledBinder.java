/*
 * Observer that keeps the close step 3 confirm button disabled while the observed Boolean is true
 * and enabled while it is false. Both kind values run the same update, so one class serves two
 * observed flags.
 */
package app.report;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep3Fragment;
import com.google.android.material.button.MaterialButton;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep3Binding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ButtonEnabledBinder implements Function1 {
    public final int kind;
    public final CloseStep3Fragment fragment;

    public ButtonEnabledBinder(CloseStep3Fragment closeStep3Fragment, int kind) {
        this.kind = kind;
        this.fragment = closeStep3Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean loading = (Boolean) obj;
                FragmentCloseStep3Binding binding = this.fragment.binding;
                // The fragment's binding must still exist when this runs, because checkNotNull
                // throws once it is null. A null Boolean would also throw when unboxed.
                Intrinsics.checkNotNull(binding);
                ((MaterialButton) binding.confirmButton).setEnabled(!loading.booleanValue());
                break;
            default:
                Boolean saving = (Boolean) obj;
                FragmentCloseStep3Binding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((MaterialButton) binding2.confirmButton).setEnabled(!saving.booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Serves as a Kotlin one-argument function for the first shift-close screen: switchIndex 0 treats
 * the value as a List and submits it to the fragment's adapter, and any other value treats it as a
 * Boolean busy flag.
 */
package app.report;

import android.widget.TextView;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.close.CloseStep1Fragment;

import java.util.List;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentCloseStep1Binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CloseStepCallback implements Function1 {
    public final int switchIndex;
    public final CloseStep1Fragment fragment;

    public CloseStepCallback(CloseStep1Fragment closeStep1Fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = closeStep1Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                CloseStep1Fragment closeStep1Fragment = this.fragment;
                // Under index 0 a value that is not a List fails here with ClassCastException.
                List list = (List) obj;
                closeStep1Fragment.adapter.submitList(list);
                return kotlin.Unit.INSTANCE;
            default:
                CloseStep1Fragment closeStep1Fragment2 = this.fragment;
                boolean busy = ((Boolean) obj).booleanValue();
                FragmentCloseStep1Binding closeStep1Binding = closeStep1Fragment2.binding;
                // Throws NullPointerException when the fragment's binding is null.
                Intrinsics.checkNotNull(closeStep1Binding);
                // Example: busy true disables the Next button, and false enables it again.
                closeStep1Binding.btnNext.setEnabled(!busy);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Observer callback whose kind decides how a new value updates SettingsFragment: kind 0 takes an
 * Integer count, kind 1 a BigDecimal and any other kind a String. Each cast throws
 * ClassCastException when a value of another type arrives, and every branch returns Unit.
 */
package app.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * SettingsUpdateHandler updates SettingsFragment views when the quarantined sync count,
 * the deposit or the currency changes.
 */
public final class SettingsUpdateHandler implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsUpdateHandler(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object newValue) {
        switch (kind) {
            case 0:
                // Unboxing fails on a null count. A count of 3 shows the group and sets the text
                // from the plural resource, with 3 as both the quantity and the format argument. A
                // count of 0 or less hides the group and leaves the old text in place.
                Integer quarantinedCount = (Integer) newValue;
                LinearLayout group = fragment.binding.c;
                Intrinsics.checkNotNullExpressionValue(group, "groupSyncQuarantined");
                group.setVisibility(quarantinedCount > 0 ? View.VISIBLE : View.GONE);

                if (quarantinedCount > 0) {
                    fragment.binding.j.setText(fragment.l()
                            .getQuantityString(R.plurals.sync_quarantined_diagnostic, quarantinedCount, quarantinedCount));
                }

                return Unit.INSTANCE;
            case 1:
                BigDecimal deposit = (BigDecimal) newValue;
                fragment.updateDepositDisplay();
                return Unit.INSTANCE;
            default:
                String currency = (String) newValue;
                // A currency change refreshes the deposit display and also writes the new string
                // into binding.g.
                fragment.updateDepositDisplay();
                fragment.binding.g.setText(currency);
                return Unit.INSTANCE;
        }
    }
}

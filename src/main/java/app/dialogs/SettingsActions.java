/*
 * Function object whose kind selects one of three actions. Kind 0 obtains a SettingsViewModel from
 * a provider built from the fragment. Kinds 1 and 2 each hand a new DepositEditDialog to T with
 * the "deposit_dialog" tag, and kind 3 or any other value does the same with a new
 * CurrencyEditDialog and "currency_dialog". Only kind 0 returns the view model; the others return
 * Unit.
 */
package app.dialogs;

import androidx.lifecycle.p1_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.settings.SettingsFragment;

import ia.f_2;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SettingsActions supplies the SettingsViewModel (kind 0) or shows the deposit and currency
 * dialogs of SettingsFragment.
 */
public final class SettingsActions implements Function0 {

    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsActions(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The second fragment value is cast to p1_2 and throws if it has another type.
                g3.i provider = new g3.i(
                        fragment.e(),
                        (p1_2) fragment.c(),
                        fragment.d()
                );
                f_2 modelClass = new ia.f_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
                String qualifiedName = modelClass.a();
                // A class with no qualified name cannot form a lookup key, so this case throws
                // IllegalArgumentException.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Key example:
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.dialogs.SettingsViewModel".
                return (SettingsViewModel) provider.v(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
            case 1:
                new DepositEditDialog()
                        .T(fragment.h(), "deposit_dialog");
                return Unit.INSTANCE;
            case 2:
                new DepositEditDialog()
                        .T(fragment.h(), "deposit_dialog");
                return Unit.INSTANCE;
            case 3:
                new CurrencyEditDialog()
                        .T(fragment.h(), "currency_dialog");
                return Unit.INSTANCE;
            default:
                new CurrencyEditDialog()
                        .T(fragment.h(), "currency_dialog");
                return Unit.INSTANCE;
        }
    }


}

/*
 * On each call, supplies either the view-model store or the default creation extras of an owner
 * held behind a Lazy. The Lazy is not read at construction; invoke resolves it on every call.
 */
package app.bakery.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class ViewModelOwnerGetter extends Lambda implements Function0 {

    /**
     * Only its parity and range matter to invoke.
     */
    public final int index;
    /**
     * Stored as Object, though the constructor accepts only a Lazy; invoke casts it back, and the
     * Lazy's value must be a ViewModelStoreOwner or that cast throws.
     */
    public final Object owner;

    public ViewModelOwnerGetter(Lazy owner, int index) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Even indices from 0 to 24 return the lazy owner's view-model store. Odd indices,
        // negatives and anything above 24 return its default creation extras when it has them, and
        // CreationExtras.Empty otherwise.
        switch (this.index) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            default:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}

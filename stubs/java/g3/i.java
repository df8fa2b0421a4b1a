// Stand-in under the decompile's alias name for androidx.lifecycle.ViewModelProvider(store,
// factory, extras) and its get(key, modelClass); hands on to it.
package g3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class i {
    private final ViewModelProvider provider;

    public i(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /** get(key, modelClass) */
    public final ViewModel v(KClass modelClass, String key) {
        return provider.get(key, modelClass);
    }
}

// Stand-in under the decompile's alias name for androidx.lifecycle.ViewModelProvider; hands on to it.
package g3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

import kotlin.jvm.JvmClassMappingKt;

public final class i {
    private final ViewModelProvider provider;

    public i(s1_2 store, p1_2 factory, o1.e_2 extras) {
        this.provider = new ViewModelProvider(store.store, factory, extras.extras);
    }

    /** get(key, modelClass) */
    public final ViewModel v(ia.f_2 modelClass, String key) {
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass.kotlinClass));
    }
}

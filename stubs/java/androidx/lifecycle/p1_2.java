// Stand-in under the decompile's alias name for androidx.lifecycle.ViewModelProvider.Factory; hands
// on to it. of() hands a library factory on under this name.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface p1_2 extends ViewModelProvider.Factory {
    static p1_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof p1_2) {
            return (p1_2) factory;
        }
        return new p1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}

// Stand-in under the decompile's alias name for androidx.lifecycle.ViewModelProvider.Factory; the
// decompiled factories implement its create methods under the letters a, b, c, and each real
// create hands on to its letter. A letter a factory leaves out hands on to the real default.
// of() gives an owner's real default factory the same shape.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface p1_2 extends ViewModelProvider.Factory {
    /** create(modelClass) */
    default ViewModel a(Class modelClass) {
        return ViewModelProvider.Factory.super.create(modelClass);
    }

    /** create(modelClass: KClass, extras) */
    default ViewModel b(ia.f_2 modelClass, o1.e_2 extras) {
        return ViewModelProvider.Factory.super.create(modelClass.kotlinClass, extras.extras);
    }

    /** create(modelClass, extras) */
    default ViewModel c(Class modelClass, o1.e_2 extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras.extras);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) c(modelClass, new o1.e_2(extras));
    }

    @Override
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) b(new ia.f_2(modelClass), new o1.e_2(extras));
    }

    static p1_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof p1_2) {
            return (p1_2) factory;
        }
        return new p1_2() {
            @Override
            public ViewModel a(Class modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public ViewModel b(ia.f_2 modelClass, o1.e_2 extras) {
                return factory.create(JvmClassMappingKt.getJavaClass(modelClass.kotlinClass), extras.extras);
            }

            @Override
            public ViewModel c(Class modelClass, o1.e_2 extras) {
                return factory.create(modelClass, extras.extras);
            }
        };
    }
}

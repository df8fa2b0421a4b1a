/*
 * Builds PinResetViewModel objects from a repository, a preferences store and a Firebase bridge
 * supplied once at construction. Every creation path ends in a, which ignores the requested class
 * and extras and returns a new view-model sharing those same three objects.
 */
package app.data.query;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p1_2;

import app.bridge.FirebaseBridge;

import app.storage.AppPreferences;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetRepository;

import ia.f_2;

import o1.e_2;

/**
 * Creates {@link PinResetViewModel} instances from the repository and its two helpers.
 */
public final class PinResetViewModelFactory implements p1_2 {
    public final PinResetRepository repository;
    public final AppPreferences pinRepository;
    public final FirebaseBridge connectivityChecker;

    public PinResetViewModelFactory(PinResetRepository repository,AppPreferences pinRepository,FirebaseBridge connectivityChecker) {
        this.repository = repository;
        this.pinRepository = pinRepository;
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public ViewModel a(Class modelClass) {
        return new PinResetViewModel(this.repository, this.pinRepository, this.connectivityChecker);
    }

    @Override
    public ViewModel b(f_2 modelClass, e_2 extras) {
        // The Kotlin class is unwrapped to its Java class and handed to c, which passes it to a
        // unchanged.
        return c(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass.kotlinClass), extras);
    }

    @Override
    public ViewModel c(Class modelClass, e_2 extras) {
        return a(modelClass);
    }
}

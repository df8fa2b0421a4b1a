/*
 * Builds a ViewModel for a requested class from initializers given at construction. c turns
 * modelClass into an f_2 value with Reflection.a, scans the entries in order for the first whose
 * key equals it, and invokes that entry's initializer with the extras. If no entry matches, or the
 * initializer returns null, it throws IllegalArgumentException with a message that includes
 * modelKClass.a().
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p1_2;
import ia.Reflection;
import ia.f_2;

import java.util.Arrays;

public final class ViewModelInitializerFactory implements p1_2 {

    /**
     * Searched in array order; with duplicate keys only the first matching entry is ever used.
     */
    public final InitializerEntry[] initializers;

    public ViewModelInitializerFactory(InitializerEntry... initializers) {
        this.initializers = initializers;
    }

    @Override // androidx.lifecycle.p1_2
    public final ViewModel c(Class modelClass, o1.e_2 extras) {
        f_2 modelKClass = Reflection.a(modelClass);
        InitializerEntry[] entries = this.initializers;
        InitializerEntry initializerEntry = null;
        // Iterates a copy of the array and stops at the first entry whose key equals the value
        // Reflection.a returned for modelClass.
        for (InitializerEntry candidate : Arrays.copyOf(entries, entries.length)) {
            if (candidate.key.equals(modelKClass)) {
                initializerEntry = candidate;
                break;
            }
        }
        // The initializer receives the extras unchanged; its result is cast, so a non-ViewModel
        // result throws ClassCastException.
        ViewModel viewModel = initializerEntry != null ? (ViewModel) initializerEntry.initializer.invoke(extras) : null;
        // A null from the initializer is treated the same as no matching entry, and both lead to
        // the exception below.
        if (viewModel != null) {
            return viewModel;
        }
        String message = "No initializer set for given class " + modelKClass.a();
        throw new IllegalArgumentException(message.toString());
    }
}

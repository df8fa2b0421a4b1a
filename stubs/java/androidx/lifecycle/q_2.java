// Stand-in under the decompile's alias name for androidx.lifecycle.HasDefaultViewModelProviderFactory;
// hands on to it: c() is the default factory, d() the default creation extras.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface q_2 extends HasDefaultViewModelProviderFactory {
    default p1_2 c() {
        return p1_2.of(getDefaultViewModelProviderFactory());
    }

    default CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }
}

// Stand-in under the decompile's alias name for androidx.lifecycle.ViewModelStore: it carries the
// owner's real store to the provider stand-in g3.i.
package androidx.lifecycle;

public final class s1_2 {
    public final ViewModelStore store;

    public s1_2(ViewModelStore store) {
        this.store = store;
    }
}

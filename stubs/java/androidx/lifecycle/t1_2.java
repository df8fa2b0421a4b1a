// Stand-in under the decompile's alias name for androidx.lifecycle.ViewModelStoreOwner; hands on to
// it: e() is getViewModelStore().
package androidx.lifecycle;

public interface t1_2 extends ViewModelStoreOwner {
    default ViewModelStore e() {
        return getViewModelStore();
    }
}

// Stand-in under the decompile's alias name for androidx.lifecycle.MutableLiveData; hands on to it.
package androidx.lifecycle;

public class n0_2<T> extends MutableLiveData<T> {
    public n0_2() {
        super();
    }

    public n0_2(T value) {
        super(value);
    }

    /** observe(owner, observer). */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue(value). */
    public void k(T value) {
        setValue(value);
    }
}

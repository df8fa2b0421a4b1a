// Stand-in under the decompile's alias name for androidx.lifecycle.MutableLiveData; hands on to it:
// d getValue, e observe, k setValue.
package androidx.lifecycle;

public class n0_2 extends MutableLiveData<Object> {
    public n0_2() {
        super();
    }

    public n0_2(Object value) {
        super(value);
    }

    public final Object d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void k(Object value) {
        setValue(value);
    }
}

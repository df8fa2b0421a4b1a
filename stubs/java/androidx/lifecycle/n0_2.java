// Stand-in under the decompile's alias name for androidx.lifecycle.MutableLiveData; hands on to it.
package androidx.lifecycle;

public class n0_2 extends MutableLiveData<Object> {
    public n0_2() {
        super();
    }

    public n0_2(Object value) {
        super(value);
    }

    /** getValue */
    public final Object d() {
        return getValue();
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    /** setValue */
    public final void k(Object value) {
        setValue(value);
    }
}

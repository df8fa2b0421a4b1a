// Stand-in under the decompile's alias name for androidx.lifecycle.MutableLiveData: d() is
// getValue(), e() observe(), k() setValue(); each hands on to it.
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

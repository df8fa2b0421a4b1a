// Stand-in under the decompile's alias name for androidx.lifecycle.MutableLiveData; hands on to it:
// k = setValue, d = getValue.
package androidx.lifecycle;

public class n0_2 extends MutableLiveData {
    public n0_2() {
        super();
    }

    public n0_2(Object value) {
        super(value);
    }

    public Object d() {
        return getValue();
    }

    public void k(Object value) {
        setValue(value);
    }
}

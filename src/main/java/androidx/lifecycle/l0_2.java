/*
 * Forwards a value to the wrapped o0_2 only when g on the n0_2 differs from the last g recorded in
 * q. Since q starts at -1, a first call with any other g is forwarded.
 */
package androidx.lifecycle;

public final class l0_2 implements o0_2 {
    public int q;
    public final n0_2 o;
    public final Object p;

    public l0_2(n0_2 liveData, o0_2 observer) {
        this.o = liveData;
        this.p = observer;
        this.q = -1;
    }

    @Override
    public final void b(Object value) {
        int lastVersion = this.q;
        n0_2 liveData = this.o;
        int currentVersion = liveData.g;
        if (lastVersion != currentVersion) {
            this.q = currentVersion;
            ((o0_2) this.p).b(value);
        }
    }
}

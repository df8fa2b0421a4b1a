/*
 * Tracks whether one observer wrapper is active and keeps the shared count c on the n0_2 in r in
 * step. It calls that n0_2's g() when the count rises from zero and h() when it falls back to
 * zero.
 */
package androidx.lifecycle;

public abstract class j0 {
    public boolean p;
    public int q;
    public final n0_2 r;
    public final o0_2 o;

    public j0(n0_2 liveData, o0_2 observer) {
        this.r = liveData;
        this.q = -1;
        this.o = observer;
    }

    // Records the new active state and calls the owning LiveData's hooks when its active count
    // goes from zero to positive or from positive back to zero.
    public final void b(boolean active) {
        // Only a real flip changes the count, so repeated calls with the same value do nothing.
        if (active != this.p) {
            this.p = active;
            int change = active ? 1 : -1;
            n0_2 liveData = this.r;
            int previousCount = liveData.c;
            liveData.c = change + previousCount;
            // Nested calls from g() or h() see d set, skip this loop and leave their change in c
            // for this loop's next pass; the finally block clears d even if a hook throws.
            if (!liveData.d) {
                liveData.d = true;
                try {
                    while (true) {
                        int currentCount = liveData.c;
                        if (previousCount == currentCount) {
                            break;
                        }
                        boolean becameActive = previousCount == 0 && currentCount > 0;
                        boolean becameInactive = previousCount > 0 && currentCount == 0;
                        if (becameActive) {
                            liveData.g();
                        } else if (becameInactive) {
                            liveData.h();
                        }
                        previousCount = currentCount;
                    }
                } finally {
                    liveData.d = false;
                }
            }
            if (this.p) {
                liveData.c(this);
            }
        }
    }

    public abstract boolean e();

    public boolean d(b0_2 owner) {
        return false;
    }

    public void c() {
    }
}

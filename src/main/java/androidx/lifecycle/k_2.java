package androidx.lifecycle;

public interface k_2 extends a0_2, DefaultLifecycleObserver {

    /**
     * The default no-ops let implementers override only the callbacks they need. Only a() is
     * required.
     */
    default void D(b0_2 owner) {}

    default void h(b0_2 owner) {}

    default void i(b0_2 owner) {}

    default void s(b0_2 owner) {}

    default void x(b0_2 owner) {}

    void a(b0_2 owner);

    // The lifecycle's callbacks hand on to the letters: a = onCreate, x = onStart, h = onResume,
    // i = onPause, D = onStop, s = onDestroy (x registers and D unregisters in the one user).
    @Override
    default void onCreate(LifecycleOwner owner) {
        a(owner::getLifecycle);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        x(owner::getLifecycle);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        h(owner::getLifecycle);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        i(owner::getLifecycle);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        D(owner::getLifecycle);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        s(owner::getLifecycle);
    }
}

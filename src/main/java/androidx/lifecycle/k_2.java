package androidx.lifecycle;

public interface k_2 extends a0_2 {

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
}

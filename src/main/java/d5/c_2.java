package d5;

import java.util.Set;

public interface c_2 {
    boolean a();

    Set b();

    void c(f5.d_2 listener);

    void d(String name);

    int e();

    boolean f();

    c5.d_2[] g();

    void h();

    void i(l9.c_2 handler);

    String j();

    /**
     * k receives a keep-alive object and a Set of tags.
     */
    void k(f5.i keepAlive, Set tags);

    boolean l();
}

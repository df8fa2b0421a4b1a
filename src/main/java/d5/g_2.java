package d5;

/**
 * Declares a callback with one method taking an int and one taking nothing.
 */
public interface g_2 {
    void a(int percent);

    void c();
}

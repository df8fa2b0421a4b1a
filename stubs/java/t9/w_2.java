// Stand-in under the decompile's alias name for kotlin.Unit; hands on to it.
package t9;

public final class w_2 {
    private w_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

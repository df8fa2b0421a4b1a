// Stand-in under the decompile's alias name for kotlin.Unit; hands on to it.
package lang;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}

// Stand-in for the primitive hash and toString helpers that R8 outlined from the app's Kotlin data
// classes (no library holds them): combine*(value, acc, factor) = (acc + hash of value) * factor.
package hashing;

public final class HashingInt {
    private HashingInt() {}

    public static int combineInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int hashIntWith(int value, int acc, int factor) {
        return combineInt(value, acc, factor);
    }

    public static int combineLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static String appendLastAndFinish(StringBuilder builder, String label, Object value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String p(Object a, Object b, Object c) {
        return concat(a, b, c);
    }
}

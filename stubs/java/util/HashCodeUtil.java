// Stand-in for the hash and toString helpers that R8 outlined from the app's Kotlin data classes
// (no library holds them): combine*(value, acc, factor) = (acc + hash of value) * factor.
package util;

public final class HashCodeUtil {
    private HashCodeUtil() {}

    public static int combine(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int combineDecimal(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int combineObject(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int hashWith(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int hashNullableWith(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static StringBuilder beginToString(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return beginToString(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        return beginToString(a, b, c, d, e);
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendIntAndFinish(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}

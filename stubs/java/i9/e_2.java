// Stand-in under the decompile's alias name for the hash and toString steps R8 outlined from the
// app's data classes (String.hashCode folding, StringBuilder appends).
package i9;

public final class e_2 {
    private e_2() {}

    /** (accumulated + text.hashCode()) * factor */
    public static int f(String text, int accumulated, int factor) {
        return (accumulated + text.hashCode()) * factor;
    }

    /** value then tail appended to builder, as a string */
    public static String i(int value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static StringBuilder n(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}

// Stand-in under the decompile's alias name for the string concatenation that kotlin.text's
// prependIndent lambda outlines (indent + line).
package u;

public final class e_2 {
    private e_2() {}

    public static String b(String first, String second) {
        return first + second;
    }
}

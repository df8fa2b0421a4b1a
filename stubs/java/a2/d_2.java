// Stand-in under the decompile's alias name for the hash steps R8 outlined from Kotlin data classes
// (no library holds them): g(value, acc, factor) = (acc + hash of value) * factor.
package a2;

public final class d_2 {
    private d_2() {}

    public static int g(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}

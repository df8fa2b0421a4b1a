// Stand-in under the decompile's alias name for kotlin.jvm.functions.Function0.
package ha;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}

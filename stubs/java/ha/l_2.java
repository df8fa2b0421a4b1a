// Stand-in under the decompile's alias name for kotlin.jvm.functions.Function1.
package ha;

public interface l_2 extends kotlin.jvm.functions.Function1 {
}

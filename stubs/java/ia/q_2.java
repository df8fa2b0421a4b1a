// Stand-in under the decompile's alias name for kotlin.jvm.internal.Ref.IntRef (o = element).
package ia;

public final class q_2 {
    public int o;
}
